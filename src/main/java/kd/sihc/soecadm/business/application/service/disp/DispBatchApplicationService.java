/*
 * Updates rows of the soecadm_dispbatchoa entity through Store: each update finds the batch by id,
 * writes the given fields, then save stamps oastatus as synced or notsynced and stores the row. A
 * missing id gives a failed BizResult with code SOECADM_001 rather than an exception.
 * getDyObjByBillNo only reads.
 */
package kd.sihc.soecadm.business.application.service.disp;

import java.util.Date;
import java.util.List;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.sihc.soebs.common.entity.BizResult;
import standin.Store;

public class DispBatchApplicationService {

    private static final String ENTITY = "soecadm_dispbatchoa";

    /**
     * Every field is overwritten with its argument as given, so a null argument clears that field
     * instead of keeping the stored value.
     */
    public BizResult updateDispBatchByOAApi(String id, String dispbatchnumber, String dispbatchtitle,
            String dispbatchorg, Date effectivedate, Map<String, Object> extParams,
            List<Map<String, Object>> effectivedates, List<Map<String, String>> probtionperiods) {
        DynamicObject batch = Store.find(ENTITY, "id", id);
        if (batch == null) {
            return notFound(id);
        }
        batch.set("dispbatchnumber", dispbatchnumber);
        batch.set("dispbatchtitle", dispbatchtitle);
        batch.set("dispbatchorg", dispbatchorg);
        batch.set("effectivedate", effectivedate);
        batch.set("extparams", extParams);
        batch.set("effectivedates", effectivedates);
        batch.set("probtionperiods", probtionperiods);
        return save(batch, "synced");
    }

    public BizResult updateErrorStatus4OAApi(String id) {
        DynamicObject batch = Store.find(ENTITY, "id", id);
        return batch == null ? notFound(id) : save(batch, "notsynced");
    }

    /**
     * Gives null when no row's billno equals billNo as text, since Store.find returns null when
     * nothing matches.
     */
    public DynamicObject getDyObjByBillNo(String billNo) {
        return Store.find(ENTITY, "billno", billNo);
    }

    /**
     * oastatus is set before the save so the stored row and the message agree, e.g. "dispatch
     * batch 1001 synced".
     */
    private static BizResult save(DynamicObject batch, String oaStatus) {
        batch.set("oastatus", oaStatus);
        Store.save(ENTITY, batch);
        return new BizResult(true, null, "dispatch batch " + batch.get("id") + " " + oaStatus);
    }

    private static BizResult notFound(String id) {
        return new BizResult(false, "SOECADM_001", "dispatch batch " + id + " does not exist");
    }
}

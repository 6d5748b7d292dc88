/*
 * Carries the JSON body of the OA dispatch callback as a serializable bean. The open API layer
 * fills it through the setters, and OAIntegrationController reads it back through the getters to
 * pass the values on to the dispatch batch service. The @ApiParam annotations describe each field
 * for the API and flag the batch id, document number and dates as required. The bean itself does
 * no validation or conversion, so null and malformed values reach the caller unchanged.
 */
package kd.sihc.soecadm.webapi.oaintegration;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Map;

import kd.bos.openapi.common.custom.annotation.ApiModel;
import kd.bos.openapi.common.custom.annotation.ApiParam;

/**
 * RestApi模型
 * 
 *
 */
@ApiModel
public class IntegrationCbModel implements Serializable {

    private static final long serialVersionUID = -2287273230483521474L;

    /**
     * Identifies the dispatch batch to update and is passed first to updateDispBatchByOAApi.
     */
    @ApiParam(required = true, value = "发文批次id")
    private String            id;

    @ApiParam(required = true, value = "发文文号")
    private String            dispbatchnumber;

    @ApiParam("发文标题")
    private String            dispbatchtitle;

    @ApiParam("落款单位")
    private String            dispbatchorg;

    @ApiParam(required = true, value = "生效日期")
    private Date              effectivedate;

    /**
     * A free-form map of extra values that is forwarded to the service as is; no keys are read or
     * checked here.
     */
    @ApiParam("扩展参数")
    private Map<String, Object>              extParams;

    /**
     * Holds one map per person whose effective date differs from the batch date; nothing here
     * checks the entries' keys or value types.
     */
    @ApiParam("个别人员职务生效日期")
    private List<Map<String, Object>>               effectivedates;

    @ApiParam(required = true, value = "生效日期")
    private Date dispbatchdate;

    @ApiParam(required = true, value = "生效日期")
    private Date dispdate;

    /**
     * Holds one map per person with string values, described as probation lengths in months; the
     * strings are not parsed here, so a value like "3" stays text until the service reads it.
     */
    @ApiParam("个别人员试用期（单位：个月）")
    private List<Map<String, String>> probtionperiods;


    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDispbatchnumber() {
        return this.dispbatchnumber;
    }

    public void setDispbatchnumber(String dispbatchnumber) {
        this.dispbatchnumber = dispbatchnumber;
    }

    public String getDispbatchtitle() {
        return this.dispbatchtitle;
    }

    public void setDispbatchtitle(String dispbatchtitle) {
        this.dispbatchtitle = dispbatchtitle;
    }

    public String getDispbatchorg() {
        return this.dispbatchorg;
    }

    public void setDispbatchorg(String dispbatchorg) {
        this.dispbatchorg = dispbatchorg;
    }

    public Date getEffectivedate() {
        return this.effectivedate;
    }

    public void setEffectivedate(Date effectivedate) {
        this.effectivedate = effectivedate;
    }

    /**
     * Returns the field reference directly, so changes to the map made by the caller are visible
     * in this bean.
     */
    public Map<String, Object> getExtParams() {
        return extParams;
    }

    public void setExtParams(Map<String, Object> extParams) {
        this.extParams = extParams;
    }

    public List<Map<String, Object>> getEffectivedates() {
        return this.effectivedates;
    }

    public void setEffectivedates(List<Map<String, Object>> effectivedates) {
        this.effectivedates = effectivedates;
    }


    public Date getDispbatchdate() {
        return dispbatchdate;
    }

    public void setDispbatchdate(Date dispbatchdate) {
        this.dispbatchdate = dispbatchdate;
    }

    public Date getDispdate() {
        return dispdate;
    }

    public void setDispdate(Date dispdate) {
        this.dispdate = dispdate;
    }

    public List<Map<String, String>> getProbtionperiods() {
        return probtionperiods;
    }

    public void setProbtionperiods(List<Map<String, String>> probtionperiods) {
        this.probtionperiods = probtionperiods;
    }
}

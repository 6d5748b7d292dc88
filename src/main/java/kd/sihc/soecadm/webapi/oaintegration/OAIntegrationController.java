/*
 * Exposes three POST endpoints under "integration" for the OA system. The first is a callback that
 * writes dispatch results onto a batch, the second updates a batch's status by id, and the third
 * attaches an uploaded file to a draft dispatch application bill. All three use one static
 * DispBatchApplicationService, looked up once when the class loads. The first two turn its
 * BizResult into a success or coded failure. Upload checks its inputs in a fixed order, sets HTTP
 * 406 with a distinct code for each rejection, and sets 400 if saving throws.
 */
package kd.sihc.soecadm.webapi.oaintegration;

import java.io.Serializable;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.openapi.common.constant.HttpStatus;
import kd.bos.openapi.common.custom.annotation.ApiController;
import kd.bos.openapi.common.custom.annotation.ApiMapping;
import kd.bos.openapi.common.custom.annotation.ApiParam;
import kd.bos.openapi.common.custom.annotation.ApiPostMapping;
import kd.bos.openapi.common.custom.annotation.ApiRequestBody;
import kd.bos.openapi.common.result.CustomApiResult;
import kd.bos.openapi.common.result.OpenApiFile;
import kd.bos.openapi.service.context.ServiceApiContext;
import kd.hr.hbp.common.util.HRObjectUtils;
import kd.sihc.soebs.common.entity.BizResult;
import kd.sihc.soecadm.business.application.service.disp.DispBatchApplicationService;
import kd.sihc.soecadm.business.servicehelper.ServiceFactory;
import kd.sihc.soecadm.common.utils.AttachmentUtils;

import org.apache.commons.lang3.StringUtils;

@ApiController(value = "integration", desc = "OA集成")
@ApiMapping("integration")
public class OAIntegrationController implements Serializable {

    private static final long serialVersionUID = -2287273230483521475L;

    /**
     * Shared by every request and never reassigned; the controller holds no other state.
     */
    private static final DispBatchApplicationService service = (DispBatchApplicationService) ServiceFactory
            .getService(DispBatchApplicationService.class);

    @ApiPostMapping(value = "cb", desc = "发文回调")
    public CustomApiResult<String> oaCallback(@ApiRequestBody("发文回调参数") IntegrationCbModel param) {
        // Arguments are positional and several are Strings, so swapping two of them would still
        // compile but write values into the wrong batch fields.
        BizResult bizResult = service.updateDispBatchByOAApi(param.getId(), param.getDispbatchnumber(),
                param.getDispbatchtitle(),param.getDispbatchorg(), param.getEffectivedate(), param.getExtParams(),
                param.getEffectivedates(), param.getProbtionperiods());
        // On failure the service's own code and message are returned; unlike in uploadFile, the
        // HTTP status is not changed here.
        if (bizResult.getSuccess()) {
            return CustomApiResult.success(bizResult.getMessage());
        }
        return CustomApiResult.fail(bizResult.getCode(), bizResult.getMessage());
    }

    @ApiPostMapping(value = "updateStatus", desc = "更新发文批次状态")
    public CustomApiResult<String> updateToNoSyn(@ApiParam(required = true, value = "id") String id) {
        // Only the batch id is sent; what status is written is decided by the service.
        BizResult bizResult = service.updateErrorStatus4OAApi(id);
        if (bizResult.getSuccess()) {
            return CustomApiResult.success(bizResult.getMessage());
        }
        return CustomApiResult.fail(bizResult.getCode(), bizResult.getMessage());
    }

    @ApiPostMapping(value = "upload", desc = "上传文件")
    public CustomApiResult<String> uploadFile(@ApiParam("拟稿发文申请单据编码") String billNo,
            @ApiParam("文件流") OpenApiFile file) {
        // isEmpty rejects null and "", but a blank value like " " passes and reaches the bill
        // lookup.
        if (StringUtils.isEmpty(billNo)) {
            ServiceApiContext.getResponse().setHttpStatus(HttpStatus.NOT_ACCEPTABLE.getStatusCode());
            return CustomApiResult.fail("SOEBSOI_001", "billNo is empty");
        }
        // Checked before the database lookup so bad input costs no query; a zero-length byte array
        // is not null and is accepted.
        if (file == null || file.getFileData() == null) {
            ServiceApiContext.getResponse().setHttpStatus(HttpStatus.NOT_ACCEPTABLE.getStatusCode());
            return CustomApiResult.fail("SOEBSOI_004", "file is empty");
        }
        DynamicObject dyObjByBillNo = service.getDyObjByBillNo(billNo);
        // A bill number with no matching bill yields code SOEBSOI_003 instead of an attachment
        // with no owner.
        if (HRObjectUtils.isEmpty(dyObjByBillNo)) {
            ServiceApiContext.getResponse().setHttpStatus(HttpStatus.NOT_ACCEPTABLE.getStatusCode());
            return CustomApiResult.fail("SOEBSOI_003", "bill is not exist");
        }

        try {
            //保存文件
            long id = dyObjByBillNo.getLong("id");
            byte[] fileData = file.getFileData();
            String fileName = file.getFileName();
            String contentType = file.getContentType();
            // Stores the file under entity "soecadm_dispbatchoa" keyed by the bill's id; the size
            // comes from the byte array, so a 2048-byte upload passes 2048.
            AttachmentUtils.saveFile("soecadm_dispbatchoa", id, fileName, fileData.length, contentType, fileData);
        } catch (Exception ex) {
            ServiceApiContext.getResponse().setHttpStatus(HttpStatus.BAD_REQUEST.getStatusCode());
            return CustomApiResult.fail("400", "uploadFile fail：" + ex.getMessage());
        }
        return CustomApiResult.success("success");
    }

}

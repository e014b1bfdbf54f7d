/*
 * Exposes the access-code management operations as POST endpoints under /management. Each binds a
 * JSON body, which @Validated checks before the method runs, and hands it to the service. For
 * init, edit and list, identity comes from the per-request HeaderInfo held by RequestContext
 * rather than from the body, so any identity values a client sends are replaced. Every reply is
 * wrapped in a Result; init and edit reply with one that carries no data.
 */
package uml.tech.bigdata.remoteaccesscode.controller;

import java.util.List;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import uml.tech.bigdata.remoteaccesscode.config.RequestContext;
import uml.tech.bigdata.remoteaccesscode.pojo.param.HeaderInfo;
import uml.tech.bigdata.remoteaccesscode.pojo.param.RemoteAccessCodeGetReq;
import uml.tech.bigdata.remoteaccesscode.pojo.param.RemoteAccessCodeInitReq;
import uml.tech.bigdata.remoteaccesscode.pojo.param.RemoteAccessCodeResetReq;
import uml.tech.bigdata.remoteaccesscode.pojo.param.ValidateReq;
import uml.tech.bigdata.remoteaccesscode.pojo.result.RemoteAccessCodeResult;
import uml.tech.bigdata.remoteaccesscode.pojo.result.Result;
import uml.tech.bigdata.remoteaccesscode.pojo.result.ValidateResult;
import uml.tech.bigdata.remoteaccesscode.service.IRemoteAccessCodeService;

@RestController
@RequestMapping("/management")
public class RemoteAccessCodeController {

    private final IRemoteAccessCodeService remoteAccessCodeService;
    /**
     * Source of the current request's header info (root org id and user id), read at the start of
     * each handler that needs identity.
     */
    private final RequestContext requestContext;

    public RemoteAccessCodeController(IRemoteAccessCodeService remoteAccessCodeService, RequestContext requestContext) {
        this.remoteAccessCodeService = remoteAccessCodeService;
        this.requestContext = requestContext;
    }

    @PostMapping("/init")
    public Result<Object> add(@Validated @RequestBody RemoteAccessCodeInitReq remoteAccessCodeInitReq) {

        // 补充参数，orgId取自请求上下文，用户本身无法修改
        HeaderInfo headerInfo = requestContext.get();
        // The owning org is the root org id from the header, not a value from the body. The
        // service therefore receives a request that is already complete.
        remoteAccessCodeInitReq.setOrgId(headerInfo.getRootOrgId());
        remoteAccessCodeInitReq.setUserId(headerInfo.getUserId());

        // The int the service returns is not passed on; success is signalled only by the empty
        // Result below.
        remoteAccessCodeService.add(remoteAccessCodeInitReq);
        return new Result<>();
    }

    @PostMapping("/edit")
    public Result<Object> edit(@Validated @RequestBody RemoteAccessCodeResetReq remoteAccessCodeResetReq) {

        // 补充参数
        HeaderInfo headerInfo = requestContext.get();
        // Only userId is filled in here; orgId and gacType stay as the body sent them.
        remoteAccessCodeResetReq.setUserId(headerInfo.getUserId());

        remoteAccessCodeService.edit(remoteAccessCodeResetReq);
        return new Result<>();
    }

    @PostMapping("/get")
    public Result<RemoteAccessCodeResult> get(@Validated @RequestBody RemoteAccessCodeGetReq remoteAccessCodeGetReq) {
        // Looks up by id alone. Whatever the service returns, including the gacPassword field, is
        // placed in data.
        RemoteAccessCodeResult remoteAccessCodeResult = remoteAccessCodeService.get(remoteAccessCodeGetReq.getId());
        return new Result<>().setData(remoteAccessCodeResult);
    }

    @PostMapping("/validate")
    public Result<ValidateResult> validate(@Validated @RequestBody ValidateReq validateReq) {
        // Unlike list, validate takes orgId from the body rather than from the request context, so
        // the caller names the organisation.
        ValidateResult validateResult = remoteAccessCodeService.validate(validateReq);
        return new Result<>().setData(validateResult);
    }

    @PostMapping("/list")
    public Result<List<RemoteAccessCodeResult>> list() {
        // The list endpoint takes no body; the org comes only from the header, so a caller sees
        // only its own root org's codes.
        Long orgId = requestContext.get().getRootOrgId();
        List<RemoteAccessCodeResult> list = remoteAccessCodeService.list(orgId);
        return new Result<List<RemoteAccessCodeResult>>().setData(list);
    }
}

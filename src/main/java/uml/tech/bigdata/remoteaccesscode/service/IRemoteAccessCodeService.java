/*
 * Declares the operations the management controller delegates to. add and edit take the filled-in
 * request objects and return an int that the controller does not use. get, list and validate
 * return data that the controller wraps in Result.
 */
package uml.tech.bigdata.remoteaccesscode.service;

import java.util.List;

import uml.tech.bigdata.remoteaccesscode.pojo.param.RemoteAccessCodeInitReq;
import uml.tech.bigdata.remoteaccesscode.pojo.param.RemoteAccessCodeResetReq;
import uml.tech.bigdata.remoteaccesscode.pojo.param.ValidateReq;
import uml.tech.bigdata.remoteaccesscode.pojo.result.RemoteAccessCodeResult;
import uml.tech.bigdata.remoteaccesscode.pojo.result.ValidateResult;

/**
 * 授权码服务接口
 */
public interface IRemoteAccessCodeService {
    /**
     * 新增授权码
     */
    int add(RemoteAccessCodeInitReq remoteAccessCodeInitReq);

    /**
     * 编辑授权码
     */
    int edit(RemoteAccessCodeResetReq remoteAccessCodeResetReq);

    /**
     * Called with the id from the get request body; no org id is passed.
     */
    RemoteAccessCodeResult get(Long accessCodeId);

    /**
     * When called from the controller, orgId is the header's root org id.
     */
    List<RemoteAccessCodeResult> list(Long orgId);

    /**
     * Receives orgId, type and password exactly as the caller sent them.
     */
    ValidateResult validate(ValidateReq request);
}

package uml.tech.bigdata.remoteaccesscode.service;

import uml.tech.bigdata.remoteaccesscode.pojo.param.RemoteAccessCodeInitReq;
import uml.tech.bigdata.remoteaccesscode.pojo.param.RemoteAccessCodeListReq;
import uml.tech.bigdata.remoteaccesscode.pojo.param.RemoteAccessCodeResetReq;
import uml.tech.bigdata.remoteaccesscode.pojo.result.PageResult;
import uml.tech.bigdata.remoteaccesscode.pojo.result.RemoteAccessCodeResult;

/**
 * 授权码数据操作接口
 */
public interface IDBService {
    /**
     * 分页查询授权码列表
     */
    PageResult<RemoteAccessCodeResult> listRemoteAccessCode(RemoteAccessCodeListReq request);

    /**
     * 根据Id获取授权码
     *
     * @param id 授权码Id
     */
    RemoteAccessCodeResult getRemoteAccessCode(Long id);

    /**
     * 新增授权码
     */
    int addRemoteAccessCode(RemoteAccessCodeInitReq params);

    /**
     * 根据Id更新授权码
     */
    int updateRemoteAccessCode(RemoteAccessCodeResetReq params);
}

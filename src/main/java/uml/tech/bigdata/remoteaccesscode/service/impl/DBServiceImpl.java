/*
 * Forwards remote access code operations to a remote application through IInvokeClient as
 * synchronous calls. Each call is addressed by one configured application id and a method name,
 * with a separate method name for each operation. The list and detail calls deserialize the reply
 * into typed results, while add and update send the request and use no reply body.
 */
package uml.tech.bigdata.remoteaccesscode.service.impl;

import com.fasterxml.jackson.core.type.TypeReference;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

import uml.tech.bigdata.remoteaccesscode.config.IInvokeClient;
import uml.tech.bigdata.remoteaccesscode.pojo.param.RemoteAccessCodeGetReq;
import uml.tech.bigdata.remoteaccesscode.pojo.param.RemoteAccessCodeInitReq;
import uml.tech.bigdata.remoteaccesscode.pojo.param.RemoteAccessCodeListReq;
import uml.tech.bigdata.remoteaccesscode.pojo.param.RemoteAccessCodeResetReq;
import uml.tech.bigdata.remoteaccesscode.pojo.result.PageResult;
import uml.tech.bigdata.remoteaccesscode.pojo.result.RemoteAccessCodeResult;
import uml.tech.bigdata.remoteaccesscode.service.IDBService;

/**
 * 鉴权配置服务
 */
@Service
public class DBServiceImpl implements IDBService {

    private final IInvokeClient invokeClient;

    /**
     * This is the target application for every call in this class; only the method name changes
     * from one operation to the next.
     */
    @Value("${service.app.mysql.id}")
    private String mysqlAppId;

    @Value("${service.app.mysql.method.remoteAccessCodeAdd}")
    private String methodAdd;

    @Value("${service.app.mysql.method.remoteAccessCodeEdit}")
    private String methodEdit;

    @Value("${service.app.mysql.method.remoteAccessCodeGet}")
    private String methodGet;

    @Value("${service.app.mysql.method.remoteAccessCodeList}")
    private String methodList;

    public DBServiceImpl(IInvokeClient invokeClient) {
        this.invokeClient = invokeClient;
    }

    /**
     * 列表
     *
     * @param remoteAccessCodeListReq 列表请求参数
     */
    @Override
    public PageResult<RemoteAccessCodeResult> listRemoteAccessCode(RemoteAccessCodeListReq remoteAccessCodeListReq) {
        // The anonymous TypeReference subclass keeps the generic type
        // PageResult<RemoteAccessCodeResult> available at runtime so the reply can be deserialized
        // into it.
        return invokeClient.syncInvoke(mysqlAppId, methodList, remoteAccessCodeListReq, new TypeReference<PageResult<RemoteAccessCodeResult>>() {
        });
    }

    /**
     * 详情
     *
     * @param id id
     */
    @Override
    public RemoteAccessCodeResult getRemoteAccessCode(Long id) {
        // The bare id is wrapped in a request object because syncInvoke takes a request object as
        // its payload.
        RemoteAccessCodeGetReq remoteAccessCodeGetReq = new RemoteAccessCodeGetReq();
        remoteAccessCodeGetReq.setId(id);
        return invokeClient.syncInvoke(mysqlAppId, methodGet, remoteAccessCodeGetReq, new TypeReference<RemoteAccessCodeResult>() {
        });
    }

    /**
     * 新增
     *
     * @param remoteAccessCodeInitReq 新增请求参数
     */
    @Override
    public int addRemoteAccessCode(RemoteAccessCodeInitReq remoteAccessCodeInitReq) {
        invokeClient.syncInvokeNoResult(mysqlAppId, methodAdd, remoteAccessCodeInitReq);
        // The return value is a constant 0 and carries no count from the remote call.
        return 0;
    }

    /**
     * 修改
     *
     * @param remoteAccessCodeResetReq 修改请求参数
     */
    @Override
    public int updateRemoteAccessCode(RemoteAccessCodeResetReq remoteAccessCodeResetReq) {
        invokeClient.syncInvokeNoResult(mysqlAppId, methodEdit, remoteAccessCodeResetReq);
        // As in add, this returns a constant 0 after the remote edit call.
        return 0;
    }
}

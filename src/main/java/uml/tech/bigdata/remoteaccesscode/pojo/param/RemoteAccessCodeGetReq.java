/*
 * Request naming one code by id; the NotNull constraint makes validation fail with the given
 * message when id is absent.
 */
package uml.tech.bigdata.remoteaccesscode.pojo.param;

import javax.validation.constraints.NotNull;

/**
 * 获取授权码
 */
public class RemoteAccessCodeGetReq {
    /** 授权码Id **/
    @NotNull(message = "id 不能为空")
    private Long id;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}

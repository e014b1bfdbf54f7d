/*
 * One dictionary entry: a code and its display name, both plain strings with no constraint or
 * default.
 */
package uml.tech.bigdata.remoteaccesscode.pojo.result;

/**
 * 字典项
 */
public class DictionaryResult {
    /** 字典编码 **/
    private String code;
    /** 字典名称 **/
    private String name;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

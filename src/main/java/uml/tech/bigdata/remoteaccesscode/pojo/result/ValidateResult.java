/*
 * Holds whether a checked code matched; the accessors expose it as the bean property valid.
 */
package uml.tech.bigdata.remoteaccesscode.pojo.result;

/**
 * 授权码校验结果
 */
public class ValidateResult {
    private boolean isValid;

    public boolean isValid() {
        return isValid;
    }

    public void setValid(boolean valid) {
        isValid = valid;
    }
}

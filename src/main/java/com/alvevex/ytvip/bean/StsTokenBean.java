/*
 * Carries a temporary credential set (access key id, access key secret, security token and
 * expiration) together with a bucket and a path. All are plain strings behind getters and setters,
 * with no checks or parsing.
 */
package com.alvevex.ytvip.bean;

public class StsTokenBean {
    private String bucket;
    private String path;
    /**
     * The four credential fields start with a capital letter, so a mapper that binds by field name
     * expects keys spelled exactly that way, and renaming a field changes which key it binds to.
     */
    private String AccessKeyId;
    private String SecurityToken;
    private String Expiration;
    private String AccessKeySecret;

    public String getAccessKeyId() {
        return AccessKeyId;
    }

    public String getAccessKeySecret() {
        return AccessKeySecret;
    }

    public String getBucket() {
        return bucket;
    }

    public String getExpiration() {
        return Expiration;
    }

    public String getPath() {
        return path;
    }

    public String getSecurityToken() {
        return SecurityToken;
    }

    public void setAccessKeyId(String accessKeyId) {
        AccessKeyId = accessKeyId;
    }

    public void setAccessKeySecret(String accessKeySecret) {
        AccessKeySecret = accessKeySecret;
    }

    public void setBucket(String bucket) {
        this.bucket = bucket;
    }

    public void setExpiration(String expiration) {
        Expiration = expiration;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setSecurityToken(String securityToken) {
        SecurityToken = securityToken;
    }
}

/*
 * Unchecked exception carrying a server-supplied numeric code beside its message; RxSubscriber
 * branches on the code.
 */
package com.alvevex.common.baserx;

public class ServerException extends RuntimeException {
   private int code;

    public ServerException(int code, String message) {
        super( message );
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}

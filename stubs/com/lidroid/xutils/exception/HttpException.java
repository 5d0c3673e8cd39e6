// Stand-in for xUtils' com.lidroid.xutils.exception.HttpException: a failed request of HttpUtils.
package com.lidroid.xutils.exception;

public class HttpException extends Exception {

    public HttpException(String message, Throwable cause) {
        super(message, cause);
    }
}

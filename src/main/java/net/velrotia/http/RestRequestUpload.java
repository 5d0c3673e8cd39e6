package net.velrotia.http;

/**
 * A request built by RestRequestBuilder: a plain call, one with a Cache-Control header, or a
 * multipart upload of the builder's files.
 */
public interface RestRequestUpload {
    void cacheRequest(RestCallback callback, String cacheControl);

    void cancelRequest();

    void request(RestCallback callback);

    void uploadFile(RestCallback callback);
}

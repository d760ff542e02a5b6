// Stand-in for DSBridge's CompletionHandler: an asynchronous bridge method answers JavaScript through it.
package wendu.dsbridge;

public interface CompletionHandler<T> {
    void complete(T retValue);

    void complete();

    void setProgressData(T value);
}

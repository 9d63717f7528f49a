// Stand-in for DSBridge (wendu.dsbridge, not served): hands an asynchronous result back to the page.
package wendu.dsbridge;

public interface CompletionHandler<T> {
    void complete(T retValue);
}

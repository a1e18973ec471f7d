// Stand-in for play-services-basement's ObjectWrapper under the name the SDK copies use (one of its
// three names): wraps an object to pass it over a binder.
package wrapping;

public final class WrappedObject<T> {
    public final T value;

    public WrappedObject(T value) {
        this.value = value;
    }
}

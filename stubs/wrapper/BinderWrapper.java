// Stand-in for play-services-basement's ObjectWrapper under the name the SDK copies use (one of its
// three names): wraps an object to pass it over a binder.
package wrapper;

public final class BinderWrapper<T> {
    public final T value;

    public BinderWrapper(T value) {
        this.value = value;
    }
}

// Stand-in for the Google Mobile Ads SDK's service registry (renamed; no registry serves it): the
// members DispatchTask reads.
package services;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ServiceHub {
    public static final ServiceHub instance = new ServiceHub();
    public final Clock clock = new Clock();
    public final ErrorReporter errorReporter = new ErrorReporter();
    public final VideoCacheRegistry videoCacheRegistry = new VideoCacheRegistry();
    public final RequestHandler requestHandler = new RequestHandler();

    /** The SDK's clock (read only for its class). */
    public static final class Clock {
    }

    public static final class ErrorReporter {
        /** Would report error under tag to the ad server; nothing is sent here. */
        public void g(String tag, Throwable error) {
        }
    }

    /** The preloading video caches by key. */
    public static final class VideoCacheRegistry {
        public final Map<Object, Object> z = new ConcurrentHashMap<>();
    }

    public static final class RequestHandler {
        /** Would handle a queued request; there is no handler here. */
        public void a(Object payload) {
        }
    }
}

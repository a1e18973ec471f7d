package net.jalvovia;

import chain.InterceptorChain;

public interface Interceptor {
    /**
     * Takes the request from the chain and returns a Response for it.
     */
    Response intercept(InterceptorChain chain);
}

package server;

import callbacks.IndexedCallback;
import handlers.IndexedHandler;
import providers.IndexedProvider;

/**
 * The HTTP webhook server under the name the view model uses.
 */
public final class AgentServer extends webhook.AgentWebhookServer {
    public AgentServer(IndexedCallback statusListener, IndexedProvider statusSource, IndexedHandler pairHandler,
            IndexedCallback tokenValidator) {
        super(statusListener, statusSource, pairHandler, tokenValidator);
    }
}

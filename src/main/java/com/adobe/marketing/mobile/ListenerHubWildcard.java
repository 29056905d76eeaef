/*
 * Receives the hub events that the wildcard registration delivers and passes each one to the
 * owning AndroidGriffonBridge's processWildcardEvent. If no bridge can be resolved, the event is
 * dropped.
 */
package com.adobe.marketing.mobile;

class ListenerHubWildcard extends ExtensionListener {
    ListenerHubWildcard(
            final ExtensionApi extensionApi,
            final String type,
            final String source) {
        super(extensionApi, type, source);
    }

    @Override
    public void hear(final Event event) {
        final AndroidGriffonBridge extensionInstance = getParentExtension();

        if (extensionInstance != null) {
            extensionInstance.processWildcardEvent(event);
        }
    }

    @Override
    protected AndroidGriffonBridge getParentExtension() {
        // If parentModule is null, no parent lookup is attempted and hear drops the event.
        if (parentModule == null) {
            return null;
        }

        final Extension extension = super.getParentExtension();

        if (extension == null) {
            return null;
        }

        // The match is on the simple class name, not instanceof, so a subclass of
        // AndroidGriffonBridge with a different name yields null.
        if (extension.getClass().getSimpleName().equals("AndroidGriffonBridge")) {
            return (AndroidGriffonBridge)extension;
        }
        else {
            return null;
        }
    }
}

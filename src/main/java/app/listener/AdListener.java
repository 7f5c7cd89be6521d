package app.listener;

/**
 * The ad SDK's base listener that AdPlacementListener extends (ads are a plain stand-in here).
 */
public interface AdListener {
}

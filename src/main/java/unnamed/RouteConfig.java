/*
 * Carries a named route's source and target endpoints, policy and enabled flag as public final
 * fields with matching getters; as a Content it produces its handler by passing itself to
 * RepeaterContent.
 */
package unnamed;

public class RouteConfig implements Content {
  public final String name;
  public final RouteEndpoint source;
  public final RouteEndpoint target;
  public final RoutePolicy policy;
  public final boolean enabled;

  public RouteConfig(String name, RouteEndpoint source, RouteEndpoint target, RoutePolicy policy, boolean enabled) {
    this.name = name;
    this.source = source;
    this.target = target;
    this.policy = policy;
    this.enabled = enabled;
  }

  @Override
  public ContentItem createHandler(LottieDrawable drawable, BaseLayer layer) {
    // Each call creates a new handler tied to this config.
    return new RepeaterContent(drawable, layer, this);
  }

  public RouteEndpoint getSource() {
    return source;
  }

  public String getName() {
    return name;
  }

  public RouteEndpoint getTarget() {
    return target;
  }

  public RoutePolicy getPolicy() {
    return policy;
  }

  public boolean isEnabled() {
    return enabled;
  }
}

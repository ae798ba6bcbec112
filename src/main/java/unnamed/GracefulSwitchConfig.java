/*
 * Value pairing a load-balancer factory with its child config. It gives equality, hashing and a
 * labelled string form over both fields.
 */
package unnamed;

import java.util.Objects;

public final class GracefulSwitchConfig
{
  public final LoadBalancerFactory childFactory;
  public final Object childConfig;
  
  public GracefulSwitchConfig(LoadBalancerFactory paramLoadBalancerFactory, Object paramObject)
  {
    childFactory = paramLoadBalancerFactory;
    childConfig = paramObject;
  }
  
  @Override
  public final boolean equals(Object paramObject)
  {
    if (this == paramObject) {
      return true;
    }
    if ((paramObject instanceof GracefulSwitchConfig))
    {
      GracefulSwitchConfig other = (GracefulSwitchConfig)paramObject;
      // childFactory is dereferenced and must be non-null. childConfig may be null, since
      // Objects.equals handles that.
      if (childFactory.equals(other.childFactory) && Objects.equals(childConfig, other.childConfig)) {
        return true;
      }
    }
    return false;
  }
  
  @Override
  public final int hashCode()
  {
    // Objects.hash over the same two fields keeps hashCode consistent with equals.
    return Objects.hash(childFactory, childConfig);
  }
  
  @Override
  public final String toString()
  {
    // The label given here heads the printed string, followed by each field under its added name.
    FieldPrinter localToStringHelper = new FieldPrinter("GracefulSwitchLoadBalancer.Config");
    localToStringHelper.add(childFactory, "childFactory");
    localToStringHelper.add(childConfig, "childConfig");
    return localToStringHelper.toString();
  }
}

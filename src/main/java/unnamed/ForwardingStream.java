/*
 * Wraps a MediaStream and forwards each of its five stream calls unchanged to the delegate. It
 * also carries an immutable copy of an extra item list given at construction.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import java.util.List;

public final class ForwardingStream
  implements MediaStream
{
  public final MediaStream delegate;
  public final ImmutableList items;
  
  public ForwardingStream(MediaStream paramSampleStream, List paramList)
  {
    delegate = paramSampleStream;
    // copyOf takes a snapshot, so later edits to the caller's list are not seen. Guava throws on
    // null elements.
    items = ImmutableList.copyOf(paramList);
  }
  
  @Override
  public final boolean isReady()
  {
    return delegate.isReady();
  }
  
  @Override
  public final long readPositionUs()
  {
    return delegate.readPositionUs();
  }
  
  @Override
  public final boolean readData(LoadingInfo paramReadBuffer)
  {
    return delegate.readData(paramReadBuffer);
  }
  
  @Override
  public final long getNextLoadPositionUs()
  {
    return delegate.getNextLoadPositionUs();
  }
  
  @Override
  public final void skipTo(long paramLong)
  {
    delegate.skipTo(paramLong);
  }
}

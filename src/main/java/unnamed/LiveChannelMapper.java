/*
 * Combines several inputs in one of two ways chosen by the variant byte. Variant 0 packs a set, a
 * MatchAction and a flag into a triple. Variant 1 turns a list of chat tabs into triples of tab,
 * job key and YouTube tag for Kick, Twitch, YouTube and Rumble tabs, or an empty list when the
 * flag is false; this is the shape ChannelSyncTask's tab branch reads.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Triple;

public final class LiveChannelMapper extends SuspendLambda implements QuadFunction {
   public boolean includeLive;
   public Collection items;
   public Object extra;
   public final byte variant;

   public LiveChannelMapper(int arity, Continuation continuation, byte variant) {
      super(arity, continuation);
      this.variant = variant;
   }

   @Override
   public final Object invoke(Object first, Object second, Object third, Object fourth) {
      switch(this.variant) {
         case 0: {
            Set selection = (Set)first;
            Continuation continuation = (Continuation)fourth;
            // Each call builds a fresh mapper holding the arguments and runs its body at once; in
            // both variants the fourth argument is the continuation.
            LiveChannelMapper mapper = new LiveChannelMapper(4, continuation, (byte)0);
            mapper.items = selection;
            mapper.extra = (MatchAction)second;
            mapper.includeLive = ((Boolean)third).booleanValue();
            return mapper.invokeSuspend(Unit.INSTANCE);
         }
         default: {
            List tabs = (List)first;
            Continuation continuation = (Continuation)fourth;
            LiveChannelMapper mapper = new LiveChannelMapper(4, continuation, (byte)1);
            mapper.items = tabs;
            // Argument order differs by variant: here the flag is second and the tag map third.
            mapper.includeLive = ((Boolean)second).booleanValue();
            mapper.extra = (Map)third;
            return mapper.invokeSuspend(Unit.INSTANCE);
         }
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      switch(this.variant) {
         case 0: {
            ResultChecks.throwOnFailure(result);
            Set items = (Set)this.items;
            MatchAction selected = (MatchAction)this.extra;
            boolean includeLive = this.includeLive;
            return new Triple(items, selected, includeLive);
         }
         default: {
            ResultChecks.throwOnFailure(result);
            Iterable tabs = (List)this.items;
            boolean includeLive = this.includeLive;
            Map activeTags = (Map)this.extra;
            // With the flag off, no tab is returned whatever the list holds.
            if (!includeLive) {
               return EmptyListHolder.INSTANCE;
            }

            ArrayList liveTabs = new ArrayList();
            Iterator tabIterator = tabs.iterator();

            while(tabIterator.hasNext()) {
               Object element = tabIterator.next();
               ChatTab it = (ChatTab)element;
               boolean isLive;
               // Tabs of any other platform are dropped.
               if (it.platform != Platform.KICK && it.platform != Platform.TWITCH && it.platform != Platform.YOUTUBE && it.platform != Platform.RUMBLE) {
                  isLive = false;
               } else {
                  isLive = true;
               }

               if (isLive) {
                  liveTabs.add(element);
               }
            }

            ArrayList mapped = new ArrayList(IterableHelpers.sizeOrDefault(liveTabs));
            Iterator liveIterator = liveTabs.iterator();

            while(liveIterator.hasNext()) {
               ChatTab it = (ChatTab)liveIterator.next();
               String ytTagKey;
               if (it.platform == Platform.YOUTUBE) {
                  ytTagKey = (String)activeTags.get(it.key);
               } else {
                  ytTagKey = null;
               }

               String key = it.key;
               if (it.platform == Platform.YOUTUBE) {
                  // YouTube job keys carry the tag: key yt1 with tag abc becomes yt1:abc, and with
                  // no tag it becomes yt1: while the tag slot stays null; other platforms keep the
                  // plain key.
                  key = ConcatUtils.concat(key, ":", ytTagKey == null ? "" : ytTagKey);
               }

               // The tag element is null for every non-YouTube tab.
               mapped.add(new Triple(it, key, ytTagKey));
            }

            return mapped;
         }
      }
   }
}

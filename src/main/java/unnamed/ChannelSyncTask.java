/*
 * Reconciles a map of running coroutine jobs and a shared map of per-key states against the latest
 * list it is handed. Each sync call collects the keys that should be active, cancels and drops
 * jobs whose keys have gone, strips stale keys from the state maps, then launches one job per new
 * key in the given scope. The variant byte, fixed by whichever constructor ran, picks whether the
 * list holds ChannelSource values or triples of tab, job key and tag.
 */
package unnamed;

import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.Job;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Triple;

public final class ChannelSyncTask implements SyncReceiver {
   /**
    * 0 selects the ChannelSource branch of sync and 1 the tab-triple branch; only the constructor
    * sets it.
    */
   public final byte variant;
   public final HashMap jobs;
   public final MessageFlow states;
   public final ChatEngine engine;
   public final ProducerScope scope;

   public ChannelSyncTask(MessageFlow states, HashMap jobs, ProducerScope scope, ChatEngine engine) {
      this.variant = 1;
      this.states = states;
      this.jobs = jobs;
      this.scope = scope;
      this.engine = engine;
   }

   @Override
   public final Object sync(Object value, Continuation continuation) {
      switch(this.variant) {
         case 0: {
            Iterable sources = (List)value;
            ArrayList keys = new ArrayList(IterableHelpers.sizeOrDefault(sources));
            for (ChannelSource source : (Iterable<ChannelSource>)sources) {
               keys.add(source.key());
            }

            Set activeKeys = CollectionUtils.toSet(keys);
            // Stale example: jobs {a, b}, state keys {b, c, RUMBLE:rumble} and active {a} give
            // stale {b, c}; c has no job, so only its map entries are removed.
            Set jobKeys = this.jobs.keySet();
            // keys that are tracked but no longer active, except the built-in Rumble entry
            Iterator stale = SetOps.without(SetOps.minus(SetOps.plus(jobKeys, (Iterable)((Map)this.states.getValue()).keySet()), (Iterable)activeKeys), "RUMBLE:rumble").iterator();

            while(stale.hasNext()) {
               String key = (String)stale.next();
               Job job = (Job)this.jobs.remove(key);
               // A key found only in the state map has no job, so remove returns null and there is
               // nothing to cancel.
               if (job != null) {
                  job.cancel(null);
               }

               Object current;
               // Each loop reads the current map and swaps in a copy without the key, retrying
               // when another writer changed the map between the read and the swap, so concurrent
               // updates are not lost.
               while (!this.states.compareAndSet(current = this.states.getValue(), MapUtils.minus(key, (Map)current))) {}
               MessageFlow pending = this.engine.pendingCounts;
               Object pendingValue;
               while (!pending.compareAndSet(pendingValue = pending.getValue(), MapUtils.minus(key, (Map)pendingValue))) {}
               MessageFlow unread = this.engine.unreadCounts;
               Object unreadValue;
               while (!unread.compareAndSet(unreadValue = unread.getValue(), MapUtils.minus(key, (Map)unreadValue))) {}
            }

            // Runs after the removals, so a key that is still active keeps its existing job and is
            // never relaunched.
            for (ChannelSource source : (Iterable<ChannelSource>)sources) {
               if (!this.jobs.containsKey(source.key())) {
                  this.jobs.put(source.key(), ScopeLauncher.launch(this.scope, null, new CoroutineBlock(this.engine, source, this.states, null, (byte)2), 3));
               }
            }

            return Unit.INSTANCE;
         }
         default: {
            Iterable entries = (List)value;
            ArrayList tabKeys = new ArrayList(IterableHelpers.sizeOrDefault(entries));
            for (Triple entry : (Iterable<Triple>)entries) {
               tabKeys.add(((ChatTab)entry.getFirst()).key);
            }

            Set activeTabKeys = CollectionUtils.toSet(tabKeys);
            ArrayList jobKeys = new ArrayList(IterableHelpers.sizeOrDefault(entries));
            for (Triple entry : (Iterable<Triple>)entries) {
               jobKeys.add((String)entry.getSecond());
            }

            Set activeJobKeys = CollectionUtils.toSet(jobKeys);
            // State entries are keyed by the tab key, but jobs by the triple's second element; for
            // a YouTube tab these differ, e.g. tab key yt1 with job key yt1:abc.
            for (String key : (Set<String>)SetOps.minus(((Map)this.states.getValue()).keySet(), (Iterable)activeTabKeys)) {
               Object current;
               while (!this.states.compareAndSet(current = this.states.getValue(), MapUtils.minus(key, (Map)current))) {}
            }

            Set runningKeys = this.jobs.keySet();
            // A changed tag gives a new job key, so the old job is cancelled here and a new one
            // launched below, while the state entry under the tab key survives.
            for (String key : (Set<String>)SetOps.minus(runningKeys, (Iterable)activeJobKeys)) {
               Job job = (Job)this.jobs.remove(key);
               if (job != null) {
                  job.cancel(null);
               }
            }

            for (Triple entry : (Iterable<Triple>)entries) {
               ChatTab tab = (ChatTab)entry.getFirst();
               String jobKey = (String)entry.getSecond();
               String tag = (String)entry.getThird();
               if (!this.jobs.containsKey(jobKey)) {
                  this.jobs.put(jobKey, ScopeLauncher.launch(this.scope, null, new TabSyncBlock(this.engine, tab, tag, this.states, null, (byte)0), 3));
               }
            }

            return Unit.INSTANCE;
         }
      }
   }

   public ChannelSyncTask(HashMap jobs, MessageFlow states, ChatEngine engine, ProducerScope scope) {
      this.variant = 0;
      this.jobs = jobs;
      this.states = states;
      this.engine = engine;
      this.scope = scope;
   }
}

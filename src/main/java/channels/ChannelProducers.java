/*
 * Starts a producer coroutine that sends into a channel, and returns that coroutine as the receive
 * side. produce merges the scope's context with the given one, picks a lazy or an active coroutine
 * from the start mode, attaches the optional completion handler, and then launches the block.
 * produceWithDefaults$default substitutes defaults chosen by a bit mask before delegating to
 * produce.
 */
package channels;

import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineScope;
import app.annotations.ExperimentalApi;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.channels.ReceiveChannel;

public final class ChannelProducers {
   @NotNull
   @ExperimentalApi
   public static final <E> ReceiveChannel<E> produce(@NotNull CoroutineScope scope, @NotNull CoroutineContext context, int capacity, @NotNull CoroutineStart start, @Nullable Function1<? super Throwable, Unit> onCompletion, @NotNull Function2<? super ProducerScope<E>, ? super Continuation<? super Unit>, ? extends Object> block) {
      CoroutineContext newContext = CoroutineContextKt.newCoroutineContext(scope, context);
      Channel channel = ChannelKt.d(capacity, null, null, 6, null);
      ProducerCoroutine coroutine;
      // The lazy variant is handed the block to hold, while the eager one is created with active
      // set to true.
      if (start.isLazy()) {
         coroutine = new LazyProducerCoroutine<>(newContext, channel, block);
      } else {
         coroutine = new ProducerCoroutine<>(newContext, channel, true);
      }
      if (onCompletion != null) {
         coroutine.invokeOnCompletion(onCompletion);
      }

      // The completion handler is attached before start.invoke, so it is in place before the block
      // is launched.
      start.invoke(block, coroutine, coroutine);
      return coroutine;
   }

   // Fills in the defaults for the parameters whose bit is set in mask
   public static ReceiveChannel produceWithDefaults$default(CoroutineScope scope, CoroutineContext context, int capacity, CoroutineStart start, Function1 onCompletion, Function2 block, int mask, Object unused) {
      // For example, mask 5 sets context to EmptyCoroutineContext and start to DEFAULT, and keeps
      // the given capacity and onCompletion.
      if ((mask & 1) != 0) {
         context = EmptyCoroutineContext.INSTANCE;
      }

      if ((mask & 2) != 0) {
         capacity = 0;
      }

      if ((mask & 4) != 0) {
         start = CoroutineStart.DEFAULT;
      }

      if ((mask & 8) != 0) {
         onCompletion = null;
      }

      return produce(scope, context, capacity, start, onCompletion, block);
   }
}

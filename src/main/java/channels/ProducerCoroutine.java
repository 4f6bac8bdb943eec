/*
 * A coroutine that is also the producer scope over its channel. It attaches to the parent Job
 * taken from its context, reports failures to the coroutine exception handler, and on cancellation
 * passes a CancellationException to its channel.
 */
package channels;

import java.util.concurrent.CancellationException;

import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.ExceptionsKt;
import kotlinx.coroutines.Job;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.o_2;

public class ProducerCoroutine<E> extends ChannelCoroutine<E> implements ProducerScope<E> {
   public ProducerCoroutine(@NotNull CoroutineContext parentContext, @NotNull Channel<E> channel, boolean active) {
      super(parentContext, channel, false, active);
      initParentJob(parentContext.get(Job.KEY));
   }

   @Override
   public boolean handleException(@NotNull Throwable exception) {
      CoroutineExceptionHandlerKt.handleCoroutineException(context, exception);
      // Always returns true once the exception has been passed to the context's handler.
      return true;
   }

   @Override
   public void onCancelled(@Nullable Throwable cause) {
      o_2 channel = _channel;
      CancellationException cancellation = null;
      if (cause != null) {
         if (cause instanceof CancellationException) {
            cancellation = (CancellationException) cause;
         }
         // A cause of another type is wrapped, so an IOException in a ProducerCoroutine becomes a
         // cancellation with the message "ProducerCoroutine was cancelled". A null cause stays
         // null.
         if (cancellation == null) {
            cancellation = ExceptionsKt.cancellationException(getClass().getSimpleName().concat(" was cancelled"), cause);
         }
      }
      channel.h(cancellation);
   }
}

/*
 * Holds the outcome recorded for a resumed continuation: the result value plus an optional cancel
 * handler, a cancellation callback, an idempotent-resume token and a cancellation cause. Instances
 * never change, so variants are made with copy or copy$default, where set bits in a mask keep the
 * current field values. isCancelled depends only on the cause. dispatchCancel hands the stored
 * handler and callback, together with a throwable, to a ge5 instance. equals and hashCode both use
 * all five fields in the same order, so equal instances hash alike.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ContinuationResult {
    public final de5 cancelHandler;
    public final Throwable cancelCause;
    public final Function1<Throwable, Unit> onCancellation;
    public final Object result;
    public final Object idempotentResume;

    public ContinuationResult(Object result, de5 cancelHandler, Function1<? super Throwable, Unit> paramCallback, Object idempotentResume, Throwable th) {
        this.result = result;
        this.cancelHandler = cancelHandler;
        this.onCancellation = (Function1<Throwable, Unit>) paramCallback;
        this.idempotentResume = idempotentResume;
        this.cancelCause = th;
    }

    public ContinuationResult(Object obj, de5 cancelHandler, Function1 paramCallback, Object obj2, Throwable th, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bits 2, 4, 8 and 16 null out cancelHandler, paramCallback, obj2 and th respectively, and
        // the result is always passed through. For example, i = 6 gives a result with no
        // cancelHandler and no onCancellation, while the other arguments are kept.
        this(obj, (i & 2) != 0 ? null : cancelHandler, (i & 4) != 0 ? null : paramCallback, (i & 8) != 0 ? null : obj2, (i & 16) != 0 ? null : th);
    }

    /**
     * Here a set bit means "keep this instance's field" instead of taking the argument. Bit 1
     * covers result, and 2, 4, 8 and 16 cover the remaining fields in declaration order. For
     * example, i = 16 keeps the existing cancelCause and takes the other four values from the
     * arguments.
     */
    public static ContinuationResult copy$default(ContinuationResult continuationResult, Object obj, de5 cancelHandler, Function1 paramCallback, Object obj2, Throwable th, int i, Object obj3) {
        if ((i & 1) != 0) {
            obj = continuationResult.result;
        }
        if ((i & 2) != 0) {
            cancelHandler = continuationResult.cancelHandler;
        }
        de5 cancelHandler2 = cancelHandler;
        paramCallback = (i & 4) != 0 ? continuationResult.onCancellation : paramCallback;
        if ((i & 8) != 0) {
            obj2 = continuationResult.idempotentResume;
        }
        Object obj4 = obj2;
        if ((i & 16) != 0) {
            th = continuationResult.cancelCause;
        }
        return continuationResult.copy(obj, cancelHandler2, paramCallback, obj4, th);
    }

    /**
     * A result counts as cancelled exactly when a cause was stored. Handler and callback presence
     * does not matter.
     */
    public final boolean isCancelled() {
        return this.cancelCause != null;
    }

    public final ContinuationResult copy(Object obj, de5 cancelHandler, Function1<? super Throwable, Unit> paramCallback, Object obj2, Throwable th) {
        return new ContinuationResult(obj, cancelHandler, paramCallback, obj2, th);
    }

    /**
     * The handler goes to n before the callback goes to o. Each step is skipped on its own when
     * its field is null, so zero, one or both calls can happen.
     */
    public final void dispatchCancel(ge5<?> continuationImpl, Throwable th) {
        de5 cancelHandler = this.cancelHandler;
        if (cancelHandler != null) {
            continuationImpl.n(cancelHandler, th);
        }
        Function1<Throwable, Unit> paramCallback = this.onCancellation;
        if (paramCallback != null) {
            continuationImpl.o(paramCallback, th);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ContinuationResult) {
                ContinuationResult continuationResult = (ContinuationResult) obj;
                if (Intrinsics.areEqual(this.result, continuationResult.result) && Intrinsics.areEqual(this.cancelHandler, continuationResult.cancelHandler) && Intrinsics.areEqual(this.onCancellation, continuationResult.onCancellation) && Intrinsics.areEqual(this.idempotentResume, continuationResult.idempotentResume) && Intrinsics.areEqual(this.cancelCause, continuationResult.cancelCause)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // This is the usual 31-multiplier fold over result, cancelHandler, onCancellation,
        // idempotentResume and cancelCause, with a null field counting as 0. It matches the field
        // set used by equals.
        Object obj = this.result;
        int i = 0;
        int hashCode = (obj != null ? obj.hashCode() : 0) * 31;
        de5 cancelHandler = this.cancelHandler;
        int hashCode2 = (hashCode + (cancelHandler != null ? cancelHandler.hashCode() : 0)) * 31;
        Function1<Throwable, Unit> paramCallback = this.onCancellation;
        int hashCode3 = (hashCode2 + (paramCallback != null ? paramCallback.hashCode() : 0)) * 31;
        Object obj2 = this.idempotentResume;
        int hashCode4 = (hashCode3 + (obj2 != null ? obj2.hashCode() : 0)) * 31;
        Throwable th = this.cancelCause;
        if (th != null) {
            i = th.hashCode();
        }
        return hashCode4 + i;
    }

    @Override
    public String toString() {
        return "CompletedContinuation(result=" + this.result + ", cancelHandler=" + this.cancelHandler + ", onCancellation=" + this.onCancellation + ", idempotentResume=" + this.idempotentResume + ", cancelCause=" + this.cancelCause + ")";
    }
}

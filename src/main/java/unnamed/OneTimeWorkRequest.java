/*
 * Builds a one-off WorkManager request for a ListenableWorker class. The Builder stores
 * OverwritingInputMerger in the spec and rejects two constraint combinations before constructing
 * the request.
 */
package unnamed;

import android.os.Build;

import androidx.work.ListenableWorker;
import androidx.work.OverwritingInputMerger;

public final class OneTimeWorkRequest extends WorkRequest {
	public OneTimeWorkRequest(Builder aBuilder) {
		super(aBuilder.b, aBuilder.c, aBuilder.d);
	}

	public static OneTimeWorkRequest d(Class<? extends ListenableWorker> aWorkerClass) {
		return (new Builder(aWorkerClass)).b();
	}

	public static final class Builder extends WorkRequest.Builder<Builder, OneTimeWorkRequest> {
		public Builder(Class<? extends ListenableWorker> aWorkerClass) {
			super(aWorkerClass);
			// Stores OverwritingInputMerger's class name as a string on the WorkSpec.
			this.c.f = OverwritingInputMerger.class.getName();
		}

		@Override
		public OneTimeWorkRequest c() {
			// Both checks run only on API 23 and above; on lower versions neither exception is
			// thrown.
			if (this.a && Build.VERSION.SDK_INT >= 23 && this.c.l.h()) {
				throw new IllegalArgumentException("Cannot set backoff criteria on an idle mode job");
			} else {
				WorkSpec workSpec = this.c;
				if (workSpec.s && Build.VERSION.SDK_INT >= 23 && workSpec.l.h()) {
					throw new IllegalArgumentException("Cannot run in foreground with an idle mode constraint");
				} else {
					return new OneTimeWorkRequest(this);
				}
			}
		}

		@Override
		public Builder d() {
			// Returns the builder itself so chained calls keep the concrete Builder type.
			return this;
		}
	}
}

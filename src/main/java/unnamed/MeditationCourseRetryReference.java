/*
 * Wraps a view model as a no-argument function whose invoke calls the view model's retry method;
 * the course fragment uses it as a snack's retry action.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class MeditationCourseRetryReference
  extends FunctionReferenceImpl
  implements Function0
{
  public MeditationCourseRetryReference(ViewModelMeditationCourse viewModel)
  {
    super(0, viewModel, ViewModelMeditationCourse.class, "retry", "retry()V", 0);
  }

  @Override
  public Object invoke()
  {
    retry();
    return Unit.INSTANCE;
  }

  public final void retry()
  {
    ((ViewModelMeditationCourse) receiver).retry();
  }
}

/*
 * Declares no members and only extends BaseScope.
 */
package unnamed;

public interface MeditationCourseScope
  extends BaseScope
{}

/*
 * Supplies EventsComparator, which needs no inputs. The one factory lives in InstanceHolder and is
 * reused by create, and each get makes a new comparator.
 */
package tech.pm.ams.favorites.presentation.mapper.comparator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class EventsComparator_Factory implements Factory<EventsComparator> {
  @Override
  public EventsComparator get() {
    return newInstance();
  }

  public static EventsComparator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EventsComparator newInstance() {
    return new EventsComparator();
  }

  public static final class InstanceHolder {
    public static final EventsComparator_Factory INSTANCE = new EventsComparator_Factory();
  }
}

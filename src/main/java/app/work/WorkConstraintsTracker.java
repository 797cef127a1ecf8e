/*
 * Keeps a fixed set of constraint controllers in step with the current work specs and answers
 * whether a given spec is held back by any of them. replaceWorkSpecs detaches this tracker as the
 * controllers' listener, gives each controller the new specs, then reattaches it. reset clears
 * every controller's specs and stops trackers left without listeners. All three public methods run
 * under one lock, so they never interleave.
 */
package app.work;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;

import app.work.controllers.BatteryChargingController;
import app.work.controllers.BatteryNotLowController;
import app.work.controllers.ConstraintController;
import app.work.controllers.NetworkConnectedController;
import app.work.controllers.NetworkNotRoamingController;
import app.work.controllers.NetworkStateController;
import app.work.controllers.NetworkUnmeteredController;
import app.work.controllers.StorageNotLowController;
import app.work.logging.Logger;
import app.work.tasks.TaskExecutor;
import app.work.trackers.ConstraintTracker;

/**
 * Checks work specs against a set of {@link ConstraintController}s.
 */
public final class WorkConstraintsTracker implements ConstraintController.Listener {
  public static final String TAG = Logger.tag("WorkConstraintsTracker");

  public final WorkConstraintsCallback scheduler;

  /**
   * Checked in array order, so the first constraining controller in this list is the one named in
   * the log.
   */
  public final ConstraintController<?>[] constraintControllers;
  public final Object lock;

  public WorkConstraintsTracker(
          Context context,
          TaskExecutor taskExecutor,
          WorkConstraintsCallback workConstraintsCallback) {

    // Each controller receives the application context rather than the context the caller passed
    // in.
    Context appContext = context.getApplicationContext();
    this.scheduler = workConstraintsCallback;
    this.constraintControllers =
        new ConstraintController[] {
                new BatteryNotLowController(appContext, taskExecutor),
                new BatteryChargingController(appContext, taskExecutor),
                new NetworkUnmeteredController(appContext, taskExecutor),
                new StorageNotLowController(appContext, taskExecutor),
                new NetworkNotRoamingController(appContext, taskExecutor),
                new NetworkConnectedController(appContext, taskExecutor),
                new NetworkStateController(appContext, taskExecutor),
        };
    this.lock = new Object();
  }

  /**
   * Determines if no controller constrains the given work spec.
   *
   * @param workSpecId The id of the work spec to check.
   * @return {@code false} if a controller constrains the work spec, {@code true} otherwise.
   */
  public final boolean areAllConstraintsMet(String workSpecId) {
    synchronized (lock) {
      for (ConstraintController controller : constraintControllers) {
        // A null currentValue, meaning no reading yet, counts as not constraining.
        Object currentValue = controller.currentValue;
        if (currentValue != null
            && controller.isConstrained(currentValue)
            && controller.matchingWorkSpecIds.contains(workSpecId)) {
          Logger.get().log(TAG,
              String.format("Work %s constrained by %s",
                  workSpecId, controller.getClass().getSimpleName()));
          return false;
        }
      }
      return true;
    }
  }

  /**
   * Three passes run in this order: all listeners are cleared, then specs are replaced, then this
   * tracker is set as listener again; each listener change calls updateListener with the
   * controller's current value.
   */
  public final void replaceWorkSpecs(Collection workSpecs) {
    synchronized (lock) {
      // Remove all listeners first.
      for (ConstraintController controller : constraintControllers) {
        if (controller.listener != null) {
          controller.listener = null;
          controller.updateListener(null, controller.currentValue);
        }
      }
      // Now update WorkSpecs and then replace listeners.
      for (ConstraintController<?> controller : constraintControllers) {
        controller.replace((Collection) workSpecs);
      }
      for (ConstraintController controller : constraintControllers) {
        // A controller already pointing at this tracker is left alone and not notified again.
        if (controller.listener != this) {
          controller.listener = this;
          controller.updateListener(this, controller.currentValue);
        }
      }
    }
  }

  /**
   * Clears the work specs of every controller and stops trackers that have no listeners left.
   */
  public final void reset() {
    synchronized (lock) {
      for (ConstraintController controller : constraintControllers) {
        ArrayList workSpecIds = controller.matchingWorkSpecIds;
        // Controllers with no work specs are skipped, so their trackers are neither touched nor
        // stopped.
        if (!workSpecIds.isEmpty()) {
          workSpecIds.clear();
          ConstraintTracker tracker = controller.tracker;
          // tracker.lock is taken while lock is held, nesting the two locks in that order.
          synchronized (tracker.lock) {
            // stopTracking runs only when this controller was registered and was the last listener
            // left.
            if (tracker.listeners.remove(controller) && tracker.listeners.isEmpty()) {
              tracker.stopTracking();
            }
          }
        }
      }
    }
  }
}

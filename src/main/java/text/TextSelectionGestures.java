package text;

import androidx.compose.foundation.text.W_2;
import androidx.compose.foundation.text.selection.H_2;
import androidx.compose.foundation.text.selection.K_2;
import androidx.compose.foundation.text.selection.v_2;
import androidx.compose.foundation.text.selection.y_2;
import androidx.compose.ui.layout.x_2;
import androidx.compose.ui.u_2;

import geometry.PointOffset;

import kotlin.jvm.functions.Function0;

/**
 * A file of extension functions on Modifier for Text related gestures that are used inside of
 * text selection.
 */
public final class TextSelectionGestures {

    /**
     * Raw Function0 overload that forwards unchanged to buildDragGesture.
     */
    public static final u_2 createDragGesture(H_2 selectionRegistrar, long selectableId, Function0 coordinatesProvider) {
        return buildDragGesture(selectionRegistrar, selectableId, coordinatesProvider);
    }

    /**
     * Builds a touch observer and a mouse observer that share the registrar, id and provider. Both
     * re-read coordinates on every event, so a null result is handled per event.
     */
    public static final u_2 buildDragGesture(final H_2 selectionRegistrar, final long selectableId, final Function0<? extends x_2> coordinatesProvider) {
        // startPosition is the last point the registrar accepted. dragPosition is the delta
        // accumulated since that point.
        W_2 touchDragObserver = new W_2() {
            public long startPosition;
            public long dragPosition;

            {
                this.startPosition = PointOffset.ZERO;
                this.dragPosition = PointOffset.ZERO;
            }

            @Override
            public void b() {
                // Same gated action as onCancel, checked against this selectable id.
                if (K_2.b(selectionRegistrar, selectableId)) {
                    selectionRegistrar.g();
                }
            }

            @Override
            public void onCancel() {
                if (K_2.b(selectionRegistrar, selectableId)) {
                    selectionRegistrar.g();
                }
            }

            @Override
            public void c(long position) {
                // With null coordinates the registrar is not called and startPosition stays. If
                // f() is false, the method returns before the reset below.
                x_2 layoutCoordinates = coordinatesProvider.invoke();
                if (layoutCoordinates != null) {
                    H_2 registrar = selectionRegistrar;
                    if (!layoutCoordinates.f()) {
                        return;
                    }
                    registrar.i(layoutCoordinates, position, v_2.a_2.d, true);
                    this.startPosition = position;
                }
                // This reset is gated only on K_2.b, so it still runs when the coordinates were
                // null.
                if (K_2.b(selectionRegistrar, selectableId)) {
                    this.dragPosition = PointOffset.ZERO;
                }
            }

            @Override
            public void e(long delta) {
                x_2 layoutCoordinates = coordinatesProvider.invoke();
                if (layoutCoordinates != null) {
                    H_2 registrar = selectionRegistrar;
                    long id = selectableId;
                    if (layoutCoordinates.f() && K_2.b(registrar, id)) {
                        // The target is startPosition plus the summed deltas. For example, start
                        // (10,0) with deltas (3,0) and (2,0) gives (15,0).
                        this.dragPosition = PointOffset.plus(this.dragPosition, delta);
                        long startPoint = PointOffset.plus(this.startPosition, this.dragPosition);
                        long previousPosition = this.startPosition;
                        // Only a true result moves the start and clears the sum. Otherwise deltas
                        // keep accumulating toward the next attempt.
                        if (registrar.f(layoutCoordinates, startPoint, previousPosition, false, v_2.a_2.d, true)) {
                            this.startPosition = startPoint;
                            this.dragPosition = PointOffset.ZERO;
                        }
                    }
                }
            }

            @Override
            public void d() {
            }

            @Override
            public void a(long position) {
            }

            public final long getDragPosition() {
                return this.dragPosition;
            }

            public final long getStartPosition() {
                return this.startPosition;
            }

            public final void setDragPosition(long position) {
                this.dragPosition = position;
            }

            public final void setStartPosition(long position) {
                this.startPosition = position;
            }
        };
        androidx.compose.foundation.text.selection.h_2 mouseSelectionObserver = new androidx.compose.foundation.text.selection.h_2() {
            public long lastPosition;
            {
                // Passed as the previous position to later registrar.f calls, and advanced only
                // when f returns true.
                this.lastPosition = PointOffset.ZERO;
            }

            @Override
            public boolean c(long position, v_2 prevClick) {
                x_2 layoutCoordinates = coordinatesProvider.invoke();
                if (layoutCoordinates != null) {
                    H_2 registrar = selectionRegistrar;
                    long id = selectableId;
                    if (layoutCoordinates.f()) {
                        // Calls registrar.i before the K_2.b check, so i runs even when this
                        // method returns false.
                        registrar.i(layoutCoordinates, position, prevClick, false);
                        this.lastPosition = position;
                        return K_2.b(registrar, id);
                    }
                }
                return false;
            }

            @Override
            public boolean d(long position, v_2 prevClick) {
                x_2 layoutCoordinates = coordinatesProvider.invoke();
                if (layoutCoordinates != null) {
                    H_2 registrar = selectionRegistrar;
                    long id = selectableId;
                    // Returns true when the coordinates are null, but false when they are present
                    // and either check fails.
                    if (!layoutCoordinates.f() || !K_2.b(registrar, id)) {
                        return false;
                    }
                    long previousPosition = this.lastPosition;
                    if (registrar.f(layoutCoordinates, position, previousPosition, false, prevClick, false)) {
                        this.lastPosition = position;
                    }
                }
                // Also true when registrar.f returns false. lastPosition then stays at the
                // previously accepted point.
                return true;
            }

            @Override
            public boolean e(long position) {
                x_2 layoutCoordinates = coordinatesProvider.invoke();
                if (layoutCoordinates != null) {
                    H_2 registrar = selectionRegistrar;
                    long id = selectableId;
                    if (layoutCoordinates.f()) {
                        long previousPosition = this.lastPosition;
                        if (registrar.f(layoutCoordinates, position, previousPosition, false, v_2.a_2.b_4, false)) {
                            this.lastPosition = position;
                        }
                        // Unlike b and d, K_2.b is checked after registrar.f, not before.
                        return K_2.b(registrar, id);
                    }
                }
                return false;
            }

            public final long getLastPosition() {
                return this.lastPosition;
            }

            public final void setLastPosition(long position) {
                this.lastPosition = position;
            }

            @Override
            public boolean b(long position) {
                x_2 layoutCoordinates = coordinatesProvider.invoke();
                if (layoutCoordinates != null) {
                    H_2 registrar = selectionRegistrar;
                    long id = selectableId;
                    // Same return rule as d: null coordinates give true, and a failed check gives
                    // false.
                    if (!layoutCoordinates.f() || !K_2.b(registrar, id)) {
                        return false;
                    }
                    long previousPosition = this.lastPosition;
                    if (registrar.f(layoutCoordinates, position, previousPosition, false, v_2.a_2.b_4, false)) {
                        this.lastPosition = position;
                    }
                }
                return true;
            }

            @Override
            public void a() {
                // Runs unconditionally, unlike the touch observer's gated b and onCancel.
                selectionRegistrar.g();
            }
        };
        // The mouse observer is passed before the touch observer, together with u_2.e0.
        return y_2.m(u_2.e0, mouseSelectionObserver, touchDragObserver);
    }
}

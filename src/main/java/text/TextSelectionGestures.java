/*
 * Builds a Modifier that routes text-selection gestures for one selectable, identified by
 * selectableId, into a SelectionRegistrar. buildDragGesture creates touchDragObserver and
 * mouseSelectionObserver, each capturing the registrar, the id and coordinatesProvider, and hands
 * both to SelectionGesturesKt.m. Callbacks that act on a position fetch fresh LayoutCoordinates on
 * each call and skip the registrar when they are null or f() is false. touchDragObserver keeps a
 * base position plus an accumulated drag offset, while mouseSelectionObserver keeps only the last
 * position it passed on.
 */
package text;

import androidx.compose.foundation.text.TextDragObserver;
import androidx.compose.foundation.text.selection.SelectionRegistrar;
import androidx.compose.foundation.text.selection.SelectionRegistrarKt;
import androidx.compose.foundation.text.selection.SelectionAdjustment;
import androidx.compose.foundation.text.selection.SelectionGesturesKt;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.geometry.Offset;

import kotlin.jvm.functions.Function0;

/**
 * A file of extension functions on Modifier for Text related gestures that are used inside of
 * text selection.
 */
public final class TextSelectionGestures {

    /**
     * Delegates unchanged to buildDragGesture, passing the raw Function0 through as the typed
     * provider.
     */
    public static final Modifier createDragGesture(SelectionRegistrar selectionRegistrar, long selectableId, Function0 coordinatesProvider) {
        return buildDragGesture(selectionRegistrar, selectableId, coordinatesProvider);
    }

    public static final Modifier buildDragGesture(final SelectionRegistrar selectionRegistrar, final long selectableId, final Function0<? extends LayoutCoordinates> coordinatesProvider) {
        // startPosition is the base that drags are measured from and dragPosition the offset
        // summed since that base last moved; both start at Offset.ZERO.
        TextDragObserver touchDragObserver = new TextDragObserver() {
            public long startPosition;
            public long dragPosition;

            {
                this.startPosition = Offset.ZERO;
                this.dragPosition = Offset.ZERO;
            }

            // Calls registrar.g only when SelectionRegistrarKt.b holds for selectableId; onCancel
            // has the same body.
            @Override
            public void b() {
                if (SelectionRegistrarKt.b(selectionRegistrar, selectableId)) {
                    selectionRegistrar.g();
                }
            }

            @Override
            public void onCancel() {
                if (SelectionRegistrarKt.b(selectionRegistrar, selectableId)) {
                    selectionRegistrar.g();
                }
            }

            // With non-null coordinates whose f() is false this returns early, skipping the
            // dragPosition reset below.
            @Override
            public void c(long position) {
                LayoutCoordinates layoutCoordinates = coordinatesProvider.invoke();
                if (layoutCoordinates != null) {
                    SelectionRegistrar registrar = selectionRegistrar;
                    if (!layoutCoordinates.f()) {
                        return;
                    }
                    // Passes SelectionAdjustment.a_2.d and true as the last arguments, whereas
                    // mouseSelectionObserver.c forwards prevClick and false.
                    registrar.i(layoutCoordinates, position, SelectionAdjustment.a_2.d, true);
                    // The new base is stored even if SelectionRegistrarKt.b then fails, so the
                    // next e measures from here.
                    this.startPosition = position;
                }
                // This reset is gated only on SelectionRegistrarKt.b, so it still runs when the coordinates were
                // null.
                if (SelectionRegistrarKt.b(selectionRegistrar, selectableId)) {
                    this.dragPosition = Offset.ZERO;
                }
            }

            // Sums delta into dragPosition and asks registrar.f to move from the current base to
            // base plus sum; the base moves and the sum clears only when f returns true. Example:
            // base (10,10), deltas (3,0) then (4,0), f false then true: the calls target (13,10)
            // then (17,10), leaving base (17,10) and drag ZERO.
            @Override
            public void e(long delta) {
                LayoutCoordinates layoutCoordinates = coordinatesProvider.invoke();
                if (layoutCoordinates != null) {
                    SelectionRegistrar registrar = selectionRegistrar;
                    long id = selectableId;
                    // Null coordinates, f() false or a failing SelectionRegistrarKt.b drop this
                    // delta without touching either field.
                    if (layoutCoordinates.f() && SelectionRegistrarKt.b(registrar, id)) {
                        this.dragPosition = Offset.plus(this.dragPosition, delta);
                        long startPoint = Offset.plus(this.startPosition, this.dragPosition);
                        long previousPosition = this.startPosition;
                        if (registrar.f(layoutCoordinates, startPoint, previousPosition, false, SelectionAdjustment.a_2.d, true)) {
                            this.startPosition = startPoint;
                            this.dragPosition = Offset.ZERO;
                        }
                    }
                }
            }

            // Both this and a(long) are empty, so among the callbacks only c and e change the
            // stored positions.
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
        // lastPosition is updated after registrar.i in c and whenever registrar.f returns true in
        // d, e and b; it starts at Offset.ZERO.
        androidx.compose.foundation.text.selection.h_2 mouseSelectionObserver = new androidx.compose.foundation.text.selection.h_2() {
            public long lastPosition;
            {
                this.lastPosition = Offset.ZERO;
            }

            // Returns false without touching the registrar for null coordinates or f() false;
            // otherwise prevClick is forwarded unchanged.
            @Override
            public boolean c(long position, SelectionAdjustment prevClick) {
                LayoutCoordinates layoutCoordinates = coordinatesProvider.invoke();
                if (layoutCoordinates != null) {
                    SelectionRegistrar registrar = selectionRegistrar;
                    long id = selectableId;
                    if (layoutCoordinates.f()) {
                        // Calls registrar.i before the SelectionRegistrarKt.b check, so i runs even when this
                        // method returns false.
                        registrar.i(layoutCoordinates, position, prevClick, false);
                        this.lastPosition = position;
                        return SelectionRegistrarKt.b(registrar, id);
                    }
                }
                return false;
            }

            // Returns true for null coordinates, and true after any call that passes the f() and
            // SelectionRegistrarKt.b checks, whether or not registrar.f returns true.
            @Override
            public boolean d(long position, SelectionAdjustment prevClick) {
                LayoutCoordinates layoutCoordinates = coordinatesProvider.invoke();
                if (layoutCoordinates != null) {
                    SelectionRegistrar registrar = selectionRegistrar;
                    long id = selectableId;
                    if (!layoutCoordinates.f() || !SelectionRegistrarKt.b(registrar, id)) {
                        return false;
                    }
                    long previousPosition = this.lastPosition;
                    // Uses lastPosition as the previous point, so after a false result the next
                    // call is still measured from the older position.
                    if (registrar.f(layoutCoordinates, position, previousPosition, false, prevClick, false)) {
                        this.lastPosition = position;
                    }
                }
                return true;
            }

            // Returns false for null coordinates or f() false; otherwise registrar.f runs with
            // a_2.b_4 whatever SelectionRegistrarKt.b gives.
            @Override
            public boolean e(long position) {
                LayoutCoordinates layoutCoordinates = coordinatesProvider.invoke();
                if (layoutCoordinates != null) {
                    SelectionRegistrar registrar = selectionRegistrar;
                    long id = selectableId;
                    if (layoutCoordinates.f()) {
                        long previousPosition = this.lastPosition;
                        if (registrar.f(layoutCoordinates, position, previousPosition, false, SelectionAdjustment.a_2.b_4, false)) {
                            this.lastPosition = position;
                        }
                        // Unlike b and d, SelectionRegistrarKt.b is checked after registrar.f, not before.
                        return SelectionRegistrarKt.b(registrar, id);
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

            // Same flow and return values as d, but with SelectionAdjustment.a_2.b_4 in place of a
            // caller-supplied adjustment.
            @Override
            public boolean b(long position) {
                LayoutCoordinates layoutCoordinates = coordinatesProvider.invoke();
                if (layoutCoordinates != null) {
                    SelectionRegistrar registrar = selectionRegistrar;
                    long id = selectableId;
                    if (!layoutCoordinates.f() || !SelectionRegistrarKt.b(registrar, id)) {
                        return false;
                    }
                    long previousPosition = this.lastPosition;
                    if (registrar.f(layoutCoordinates, position, previousPosition, false, SelectionAdjustment.a_2.b_4, false)) {
                        this.lastPosition = position;
                    }
                }
                return true;
            }

            // Calls registrar.g with no SelectionRegistrarKt.b check, unlike touchDragObserver's b
            // and onCancel.
            @Override
            public void a() {
                selectionRegistrar.g();
            }
        };
        // The mouse observer is passed before the touch observer, together with Modifier.e0.
        return SelectionGesturesKt.m(Modifier.e0, mouseSelectionObserver, touchDragObserver);
    }
}

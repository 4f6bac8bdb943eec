/*
 * Wraps a cursor and reaches through nested CursorWrapper layers to the AbstractWindowedCursor
 * underneath. Window operations then go straight to that inner cursor and skip the outer wrappers:
 * setting, filling and reading the CursorWindow, and move notifications. The constructor finds the
 * inner cursor once, and every later call uses that stored reference.
 */
package app.cursor;

import android.database.AbstractWindowedCursor;
import android.database.CrossProcessCursor;
import android.database.Cursor;
import android.database.CursorWindow;
import android.database.CursorWrapper;


import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@Keep
public class WindowedCursorWrapper extends CursorWrapper implements CrossProcessCursor {

    public AbstractWindowedCursor windowedCursor;

    @Keep
    public WindowedCursorWrapper(@NonNull Cursor cursor) {
        super(cursor);
        int level = 0;
        // At most ten layers are unwrapped. If the chain is deeper and the cursor reached after
        // ten steps is not windowed, the exception below is thrown.
        while (cursor instanceof CursorWrapper && level < 10) {
            cursor = ((CursorWrapper) cursor).getWrappedCursor();
            level++;
        }
        if (cursor instanceof AbstractWindowedCursor) {
            windowedCursor = (AbstractWindowedCursor) cursor;
        } else {
            throw new IllegalArgumentException("Unknown type: " + cursor.getClass().getName());
        }
    }

    @NonNull
    @Override
    public final Cursor getWrappedCursor() {
        // Returns the innermost windowed cursor, not the cursor given to the constructor, so code
        // that unwraps this object skips the layers in between.
        return windowedCursor;
    }

    @Keep
    public void setWindow(@Nullable CursorWindow window) {
        windowedCursor.setWindow(window);
    }

    @Keep
    @Override
    public void fillWindow(int position, @NonNull CursorWindow window) {
        windowedCursor.fillWindow(position, window);
    }

    @Keep
    @Override
    @Nullable
    public CursorWindow getWindow() {
        return windowedCursor.getWindow();
    }

    @Override
    public final boolean onMove(int oldPosition, int newPosition) {
        return windowedCursor.onMove(oldPosition, newPosition);
    }
}

package unnamed;

import androidx.work.impl.WorkDatabase;
import kotlin.jvm.functions.Function1;

/** Stand-in for the Room transaction body (kind 15) that marks one work spec CANCELLED; returns the rows changed. */
public final class WorkSpecUpdate implements Function1 {
    public final String id;
    public final byte kind;

    public WorkSpecUpdate(String id, byte kind) {
        this.id = id;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object database) {
        return ((WorkDatabase) database).workSpecDao().setState(WorkState.CANCELLED, id);
    }
}

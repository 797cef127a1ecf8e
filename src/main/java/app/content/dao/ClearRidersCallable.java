package app.content.dao;

import java.util.concurrent.Callable;

public final class ClearRidersCallable implements Callable {
    public final RiderDao owner;

    public ClearRidersCallable(RiderDao riderDao) {
        this.owner = riderDao;
    }

    @Override
    public final Object call() {
        RiderDao dao = this.owner;
        b2.b0_2 clearStatement = dao.clearAdapter;
        b2.w_2 db = dao.database;
        // The statement is taken before c() and handed back in the outer finally. It is returned
        // even when c(), S() or l() throws.
        f2.f_2 acquired = clearStatement.a();
        ne.y_2 result;
        try {
            db.c();
            try {
                acquired.S();
                // Reached only after S() returns without throwing.
                db.p();
                result = ne.y_2.a;
            } finally {
                db.l();
            }
        } finally {
            clearStatement.c(acquired);
        }
        return result;
    }
}

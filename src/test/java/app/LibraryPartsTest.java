/*
 * Robolectric tests that exercise small library pieces one at a time: the SQLite open helper with
 * its transactions, write-ahead logging and corruption cleanup; the app set ID client with its
 * local fallback and its binder callback; parcel round trips for native ad values; a counter; the
 * ad overlay launcher; and several ServiceFactory behaviours chosen by the integer given to its
 * constructor. Each test builds its own objects on the Robolectric application context. Where
 * results arrive through posted work, the test idles the main looper before reading them. Static
 * singletons a test depends on are cleared at its start.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import ads.nativead.AppEventParcel;
import ads.nativead.BinderResultParcel;
import ads.nativead.CounterState;
import app.appset.AppSetIdCallback;
import app.appset.AppSetIdClientWrapper;
import app.appset.AppSetSingleton;
import app.sqlite.BindableStatement;
import app.sqlite.CorruptionHandler;
import app.sqlite.FrameworkDatabase;
import app.sqlite.OpenHelper;
import app.sqlite.SqliteStatement;
import app.torch.ui.ServiceFactory;
import appevents.AppEventListener;
import appevents.AppEventListenerProxy;
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.appset.zzc;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.dynamite.DynamiteModule.VersionPolicy.SelectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import dbcallbacks.DatabaseFileDeleter;
import modules.VersionSource;
import settings.Settings;
import sqlitesupport.SqlQuery;
import sqlitesupport.SupportDatabase;

@RunWith(RobolectricTestRunner.class)
public class LibraryPartsTest {
    /**
     * Robolectric's application context; the database files and the activity starts recorded by
     * its shadow all hang off it.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Records which lifecycle hooks the helper calls, so a test can check that onCreate ran and
     * onUpgrade did not. Version 1 goes to the superclass, and onCreate makes the single notes
     * table that the helpers below write to and read from.
     */
    private static final class NotesCallback extends DatabaseFileDeleter {
        final List<String> steps = new ArrayList<>();

        NotesCallback() {
            super(1);
        }

        @Override
        public void onCreate(SupportDatabase db) {
            steps.add("create");
            ((FrameworkDatabase) db).execSql("CREATE TABLE notes(body TEXT)");
        }

        @Override
        public void onUpgrade(SupportDatabase db, int oldVersion, int newVersion) {
            steps.add("upgrade");
        }
    }

    /**
     * Inserts one row through SqliteStatement over a compiled framework statement. Bind indexes
     * start at 1, as in SQLite, and the statement is closed after each insert.
     */
    private static void insert(FrameworkDatabase db, String body) {
        SqliteStatement insert = new SqliteStatement(db.db.compileStatement("INSERT INTO notes(body) VALUES (?)"));
        insert.bindString(1, body);
        insert.executeUpdateDelete();
        insert.close();
    }

    /**
     * Counts rows with the given body through rawQuery and an anonymous SqlQuery whose bindTo
     * fills the ? argument; try-with-resources closes the cursor. COUNT(*) yields exactly one row,
     * so moving to the first row and reading column 0 gives the count, for example 1 for kept.
     */
    private static int countBody(FrameworkDatabase db, String body) {
        try (Cursor cursor = db.rawQuery(new SqlQuery() {
            @Override
            public String getSql() {
                return "SELECT COUNT(*) FROM notes WHERE body = ?";
            }

            @Override
            public void bindTo(BindableStatement statement) {
                statement.bindString(1, body);
            }
        })) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }

    /**
     * Checks that the helper hands out one cached writable database and places the file in the
     * no-backup files directory when the last constructor argument is true. It also checks that
     * WAL toggles reach the open connection, that only transactions marked successful commit, and
     * that a fresh file gets onCreate alone.
     */
    @Test
    public void sqliteHelperCreatesOnceRunsTransactionsAndKeepsWal() {
        NotesCallback callback = new NotesCallback();
        OpenHelper helper = new OpenHelper(app, "notes.db", callback, true);
        helper.setWriteAheadLoggingEnabled(true);
        FrameworkDatabase db = (FrameworkDatabase) helper.getWritableDatabase();
        // A second call returns the same instance instead of reopening the file.
        assertSame(db, helper.getWritableDatabase());
        assertEquals(new File(app.getNoBackupFilesDir(), "notes.db").getAbsolutePath(), db.db.getPath());
        assertTrue(db.db.isWriteAheadLoggingEnabled());

        // The first transaction is marked successful and commits. The second ends without
        // setTransactionSuccessful and is rolled back, so dropped is not stored.
        db.beginTransaction();
        insert(db, "kept");
        db.setTransactionSuccessful();
        db.endTransaction();
        db.beginTransaction();
        insert(db, "dropped");
        db.endTransaction();
        assertEquals(1, countBody(db, "kept"));
        assertEquals(0, countBody(db, "dropped"));
        // A query with no bind arguments sees one row in total, which confirms the rollback left
        // nothing behind.
        try (Cursor all = db.query("SELECT body FROM notes")) {
            assertEquals(1, all.getCount());
        }

        // Turning WAL off through the helper also applies to the database that is already open,
        // not only to later opens.
        helper.setWriteAheadLoggingEnabled(false);
        assertFalse(db.db.isWriteAheadLoggingEnabled());
        helper.close();
        // Only create is recorded: the file was new at version 1, so the upgrade hook did not run.
        assertEquals(List.of("create"), callback.steps);
    }

    @Test
    public void corruptionDeletesTheDatabaseAndItsAttachedOnes() {
        NotesCallback callback = new NotesCallback();
        // With false as the last argument the file lands in the regular databases directory. A
        // second file is then attached, and CorruptionHandler is expected to close the connection
        // and delete both files.
        OpenHelper helper = new OpenHelper(app, "main.db", callback, false);
        FrameworkDatabase db = (FrameworkDatabase) helper.getWritableDatabase();
        File main = new File(db.db.getPath());
        File other = app.getDatabasePath("other.db");
        // ATTACH takes the path as a bound argument. The table created next writes to the attached
        // database, so its file exists before corruption is reported.
        db.db.execSQL("ATTACH DATABASE ? AS other", new Object[]{other.getPath()});
        db.execSql("CREATE TABLE other.t(x)");
        assertTrue(main.exists() && other.exists());

        // The handler gets the callback and a one-slot FrameworkDatabase array whose slot is empty
        // here, and then corruption is reported on the raw framework database.
        new CorruptionHandler(callback, new FrameworkDatabase[1]).onCorruption(db.db);

        assertFalse(db.db.isOpen());
        assertFalse(main.exists());
        assertFalse(other.exists());
    }

    /**
     * Without a bundled module or Play services, the wrapper completes with a locally kept ID of
     * scope 1. After the singleton is cleared, a second wrapper must return the same ID, so the
     * fallback ID is kept outside the singleton and not made anew.
     */
    @Test
    public void appSetIdFallsBackToTheKeptAppScopedId() {
        // Clearing the singleton forces a new lookup instead of reuse of a cached instance.
        AppSetSingleton.instance = null;
        Task first = new AppSetIdClientWrapper(app).getAppSetIdInfo();
        // The task completes through work posted to the main looper, so the looper is idled before
        // checking success.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(first.isSuccessful());
        AppSetIdInfo info = (AppSetIdInfo) first.getResult();
        assertNotNull(info.getId());
        assertEquals(1, info.getScope());

        AppSetSingleton.instance = null;
        Task second = new AppSetIdClientWrapper(app).getAppSetIdInfo();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        AppSetIdInfo again = (AppSetIdInfo) second.getResult();
        assertEquals(info.getId(), again.getId());
    }

    /**
     * Builds an IAppSetIdCallback transaction by hand, as the service would send it: the interface
     * token, a non-null marker 1 followed by a Status, then a marker 1 followed by an ID value
     * remote-id with scope 2. It is delivered with transaction code 1, and the source's task is
     * returned so callers can see how the callback completed it.
     */
    private static Task sendAppSetReply(int statusCode) throws Exception {
        TaskCompletionSource source = new TaskCompletionSource();
        AppSetIdCallback callback = new AppSetIdCallback(source);
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.gms.appset.internal.IAppSetIdCallback");
        data.writeInt(1);
        new Status(statusCode, null).writeToParcel(data, 0);
        data.writeInt(1);
        new zzc("remote-id", 2).writeToParcel(data, 0);
        // Rewinds so the binder reads the data from the interface token onward.
        data.setDataPosition(0);
        // transact returns true when the code is handled; no reply parcel is given.
        assertTrue(callback.transact(1, data, null, 0));
        data.recycle();
        return source.getTask();
    }

    /**
     * Status 0 completes the task with the ID and scope carried in the parcel (remote-id, 2).
     * Status 8 fails the task instead, with an ApiException holding that same code.
     */
    @Test
    public void appSetCallbackCompletesFromTheServiceReply() throws Exception {
        AppSetIdInfo info = (AppSetIdInfo) sendAppSetReply(0).getResult();
        assertEquals("remote-id", info.getId());
        assertEquals(2, info.getScope());

        Task failed = sendAppSetReply(8);
        assertFalse(failed.isSuccessful());
        assertEquals(8, ((ApiException) failed.getException()).getStatusCode());
    }

    /**
     * A local Binder registered under the IAppEventListener descriptor, so a local interface
     * lookup on it finds this object rather than a proxy.
     */
    private static final class LocalListener extends Binder implements AppEventListener {
        LocalListener() {
            attachInterface(this, "com.google.android.gms.ads.internal.client.IAppEventListener");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }

    /**
     * Writes a Parcelable into a fresh parcel, rewinds it, and reads it back with the given
     * creator. Within one process, binder objects come back as the same instances, which the
     * assertSame checks rely on.
     */
    private static <T> T roundTrip(android.os.Parcelable value, android.os.Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        T read = creator.createFromParcel(parcel);
        parcel.recycle();
        return read;
    }

    /**
     * A BinderResultParcel keeps its flag and its binder. An AppEventParcel with a local listener
     * returns that listener itself, one with a plain remote binder returns an
     * AppEventListenerProxy wrapping that binder, and one with no listener reads back null.
     */
    @Test
    public void nativeAdParcelsReadBackWhatTheyWrote() {
        Binder binder = new Binder();
        BinderResultParcel result = roundTrip(new BinderResultParcel(true, binder), BinderResultParcel.CREATOR);
        assertTrue(result.enabled);
        assertSame(binder, result.binder);

        LocalListener listener = new LocalListener();
        AppEventParcel local = roundTrip(new AppEventParcel(true, listener, binder), AppEventParcel.CREATOR);
        assertSame(listener, local.listener);
        assertSame(binder, local.binder);

        Binder remote = new Binder();
        AppEventParcel proxied = roundTrip(new AppEventParcel(false, remote, null), AppEventParcel.CREATOR);
        assertFalse(proxied.enabled);
        assertTrue(proxied.listener instanceof AppEventListenerProxy);
        assertSame(remote, proxied.listener.asBinder());
        assertEquals(null, roundTrip(new AppEventParcel(false, null, null), AppEventParcel.CREATOR).listener);
    }

    /**
     * accumulate(1) sets active, accumulate(0) leaves it set, and count sums the arguments: 1 + 0
     * + 2 = 3.
     */
    @Test
    public void counterStateAccumulates() {
        CounterState state = new CounterState();
        state.accumulate(1);
        assertTrue(state.active);
        state.accumulate(0);
        assertTrue(state.active);
        state.accumulate(2);
        assertEquals(3, state.count);
    }

    /**
     * With the first setup and false, the launcher runs each of the two counted lambdas once and
     * opens the configured landing URL with ACTION_VIEW. With the second setup and true, it starts
     * the AdActivity component with the overlay parcel in a bundle extra, and the first counter
     * stays at 1.
     */
    @Test
    public void adOverlayIsAClickInPlaceOrTheAdActivity() {
        AdOverlayInfoParcel click = new AdOverlayInfoParcel();
        int[] calls = new int[2];
        click.k = 4;
        click.b = () -> calls[0]++;
        click.u = () -> calls[1]++;
        click.d = () -> null;
        click.a = new adoverlay.AdOverlayConfig("https://example.com/landing");
        ServiceFactory.launchAdOverlay(app, click, false);
        assertEquals(1, calls[0]);
        assertEquals(1, calls[1]);
        Intent view = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://example.com/landing", view.getDataString());

        AdOverlayInfoParcel overlay = new AdOverlayInfoParcel();
        overlay.k = 4;
        overlay.c = new Object();
        overlay.m = new AdOverlayInfoParcel.VersionInfo();
        ServiceFactory.launchAdOverlay(app, overlay, true);
        assertEquals(1, calls[0]);
        Intent started = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals("com.google.android.gms.ads.AdActivity", started.getComponent().getClassName());
        assertTrue(started.getBooleanExtra("shouldCallOnOverlayOpened", false));
        // FLAG_ACTIVITY_NEW_TASK is required because the start comes from an application context,
        // not an activity.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        Bundle bundle = started.getBundleExtra("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo");
        assertSame(overlay, bundle.getParcelable("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo"));
    }

    /**
     * Runs compareVersions for the given state with fixed local and remote versions. It returns
     * selection, local version and remote version in that order. The stub VersionSource does not
     * read the context, so null is passed.
     */
    private static int[] pick(int state, int local, int remote) {
        SelectionResult r = new ServiceFactory(state).compareVersions(null, "m", new VersionSource() {
            @Override
            public int getLocalVersion(Context context, String moduleId) {
                return local;
            }

            @Override
            public int getRemoteVersion(Context context, String moduleId, boolean checkRemote) {
                return remote;
            }
        });
        return new int[]{r.selection, r.localVersion, r.remoteVersion};
    }

    @Test
    public void compareVersionsFollowsItsThreeRules() {
        // 11: local whenever it has one; the remote is asked only without one.
        assertEquals(-1, pick(11, 2, 9)[0]);
        // Index 2 is the reported remote version: 0, not 9, because a local version existed.
        assertEquals(0, pick(11, 2, 9)[2]);
        assertEquals(1, pick(11, 0, 9)[0]);
        // 12: the higher, ties to local; 9 (default): the higher, ties to remote.
        assertEquals(-1, pick(12, 3, 3)[0]);
        assertEquals(1, pick(12, 3, 4)[0]);
        assertEquals(1, pick(9, 3, 3)[0]);
        assertEquals(-1, pick(9, 5, 2)[0]);
        // Neither side has a version, so the selection is 0, meaning neither.
        assertEquals(0, pick(9, 0, 0)[0]);
        // This device has neither a bundled module nor Play services.
        ServiceFactory own = new ServiceFactory(12);
        SelectionResult none = own.compareVersions(RuntimeEnvironment.getApplication(), "m", own);
        assertEquals(0, none.localVersion + none.remoteVersion + none.selection);
    }

    /**
     * parseSettings requires a features object and throws JSONException without one. Absent fields
     * get defaults: an expiry at least one hour (3,600,000 ms) past now, 8 custom exception
     * events, report collection on, an on-demand rate of 10 per minute and a backoff step of 60
     * seconds. Given fields win, so expires_at 5 stays 5.
     */
    @Test
    public void parseSettingsFillsDefaultsAndNeedsFeatures() throws JSONException {
        ServiceFactory factory = new ServiceFactory();
        // Taken before parsing, so the lower bound on the expiry holds even if the clock moves
        // during the call.
        long before = System.currentTimeMillis();
        Settings settings = factory.parseSettings(factory, new JSONObject("{\"features\":{\"collect_anrs\":true}}"));
        assertTrue(settings.expiresAtMillis >= before + 3_600_000L);
        assertEquals(8, settings.session.maxCustomExceptionEvents);
        assertTrue(settings.features.collectReports && settings.features.collectAnrs);
        assertEquals(10.0d, settings.onDemandUploadRatePerMinute, 0);
        assertEquals(60, settings.onDemandBackoffStepDurationSeconds);

        Settings given = factory.parseSettings(factory,
                new JSONObject("{\"expires_at\":5,\"session\":{\"max_custom_exception_events\":2},\"features\":{}}"));
        assertEquals(5L, given.expiresAtMillis);
        assertEquals(2, given.session.maxCustomExceptionEvents);
        assertThrows(JSONException.class, () -> factory.parseSettings(factory, new JSONObject("{}")));
    }

    /**
     * getMainHandler returns a Handler bound to the main looper. get() depends on the constructor
     * state: state 3 yields the datatransport events string, state 5 yields a TransportFactory,
     * and state 4 throws NullPointerException once the ProviderInstance singleton is cleared.
     */
    @Test
    public void mainHandlerAndProvidedValuesByState() {
        assertSame(Looper.getMainLooper(), ((android.os.Handler) new ServiceFactory().getMainHandler()).getLooper());
        assertEquals("com.google.android.datatransport.events", new ServiceFactory(3).get());
        assertTrue(new ServiceFactory(5).get() instanceof transportfactory.TransportFactory);
        transport.ProviderInstance.instance = null;
        assertThrows(NullPointerException.class, () -> new ServiceFactory(4).get());
    }
}

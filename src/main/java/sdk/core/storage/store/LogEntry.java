/*
 * Builds an event with chained calls, with(context).event(name).put(n, value)..., and then send()
 * writes it. The column order comes from the keys, not from the order of the put calls, and only
 * keys that were put give a column. For example, put(3, "c").put(1, "a") writes the name, then a,
 * then c. A second send() writes the same line again.
 */
package sdk.core.storage.store;

import android.content.Context;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.TreeMap;

/**
 * One recorded event: its name and numbered fields. send() appends it as one line, the event
 * name then the fields in order of their numbers, tab separated, to FILE_NAME in the app's files
 * dir.
 */
public class LogEntry {

    public static final String FILE_NAME = "sdk_events.log";

    private Context context;

    private String event;

    private TreeMap<Integer, String> fields = new TreeMap<>();

    private LogEntry(Context context) {
        this.context = context;
    }

    public static LogEntry with(Context context) {
        return new LogEntry(context);
    }

    public LogEntry put(int key, String value) {
        fields.put(key, value);
        return this;
    }

    public LogEntry event(String event) {
        this.event = event;
        return this;
    }

    public void send() {
        // event() must be called before send(), because a null name makes this constructor throw
        // NullPointerException.
        StringBuilder line = new StringBuilder(event);
        for (String value : fields.values()) {
            // A null value is written as the text "null".
            line.append('\t').append(value);
        }
        // The class lock keeps lines from different threads, such as a timer thread and the main
        // looper, from interleaving.
        synchronized (LogEntry.class) {
            try (FileWriter writer = new FileWriter(new File(context.getFilesDir(), FILE_NAME), true)) {
                writer.write(line.append('\n').toString());
            } catch (IOException e) {
                // If the write fails, the event is lost; the caller is not told.
                e.printStackTrace();
            }
        }
    }
}

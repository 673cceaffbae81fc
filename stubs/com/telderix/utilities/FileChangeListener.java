// Stand-in for the maker's utility library: FileChangeListener, told by a FileWatcher about its file.
package com.telderix.utilities;

import java.nio.file.Path;

public interface FileChangeListener {
    void onFileModify(Path path);

    void onFileDelete(Path path);
}

// Stand-in for the Zeemote JS1 game-pad SDK (com.zeemote.zc), a device SDK that can't be had.
package com.zeemote.zc;

import java.io.IOException;
import java.io.InputStream;

/** A link to a controller: its byte streams. */
public interface IStreamConnector {
    InputStream openInputStream() throws IOException;

    void close() throws IOException;

    String getName();
}

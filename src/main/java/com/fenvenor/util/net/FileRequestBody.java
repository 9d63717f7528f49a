package com.fenvenor.util.net;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

/**
 * Streams a file as a multipart form-data body.
 */
public class FileRequestBody extends RequestBody {
    private final File file;

    /** type: the caller's upload kind; the body is the same for every kind. */
    public FileRequestBody(int type, File file) {
        this.file = file;
    }

    @Override
    public MediaType contentType() {
        return MediaType.parse("multipart/form-data");
    }

    @Override
    public long contentLength() {
        return file.length();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        try (Source source = Okio.source(file)) {
            sink.writeAll(source);
        }
    }
}

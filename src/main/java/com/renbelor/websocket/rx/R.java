package com.renbelor.websocket.rx;

public final class R {
}

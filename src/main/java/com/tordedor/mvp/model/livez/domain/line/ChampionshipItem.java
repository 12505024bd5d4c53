/*
 * Championship child entry in a sport's list: an id and a name, with isGameEvent fixed to false to
 * tell it apart from events.
 */
package com.tordedor.mvp.model.livez.domain.line;

public class ChampionshipItem implements ChildItem {

    public String id;
    public String name;

    public ChampionshipItem(String id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public final String getId() {
        return id;
    }

    @Override
    public final boolean isGameEvent() {
        return false;
    }
}

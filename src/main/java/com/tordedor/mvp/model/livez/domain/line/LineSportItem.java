/*
 * Parent row of an expandable recycler list: one sport with its ordered children, which may mix
 * championships and game events. getChildList returns the live list, so adding or removing through
 * it changes the parent's children directly. Equality and hashing use code only.
 */
package com.tordedor.mvp.model.livez.domain.line;

import com.bignerdranch.expandablerecyclerview.model.Parent;
import com.tordedor.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class LineSportItem implements Parent<ChildItem> {
    public List<ChildItem> children = new ArrayList<>();

    public String code;
    public Integer sportId;
    public boolean expanded = false;

    public LineSportItem(String code, Integer sportId) {
        this.code = code;
        this.sportId = sportId;
    }

    /**
     * Throws IndexOutOfBoundsException for an index outside 0 to children.size() - 1.
     */
    public final ChildItem getChild(int index) {
        return children.get(index);
    }

    @Override
    public final List<ChildItem> getChildList() {
        return children;
    }

    // starts expanded when the second part of the code is "F"
    @Override
    public final boolean isInitiallyExpanded() {
        // code must split into at least two parts; otherwise index 1 is out of bounds and this
        // throws.
        return StringUtils.pipePattern.split(this.code)[1].equals("F");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LineSportItem)) return false;

        LineSportItem item = (LineSportItem) o;

        return code.equals(item.code);
    }

    @Override
    public int hashCode() {
        return code.hashCode();
    }
}

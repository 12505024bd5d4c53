/*
 * Orders LineSportItem objects by where their code appears in the sport-id list of the
 * LineRepository entry with id "2". Earlier entries sort first. A code missing from the list gets
 * priority 0, which ties it with the first entry. The lookup and index map are rebuilt on every
 * compare call. If either item is null, the two compare as equal.
 */
package com.tordedor.ui.main.livez.comparator;

import com.tordedor.mvp.model.livez.domain.line.LineSportItem;
import com.tordedor.mvp.model.livez.repo.line.LineRepository;

import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LineSportComparator implements Comparator {

    private static class SportNameToPriority {

        private final Map<String, Integer> priorities;

        /**
         * Maps each code to its index in the list. When a code appears twice, the later index
         * overwrites the earlier one.
         */
        SportNameToPriority(final List<String> orderedSportCodes) {

            priorities = new HashMap<>(orderedSportCodes.size());
            final int size = orderedSportCodes.size();
            for (int i = 0; i < size; i++) {
                priorities.put(orderedSportCodes.get(i), i);
            }
        }

        final int priorityOf(final String sportCode) {
            // Unknown codes fall back to 0. So with list [x, y], an unknown code ranks equal to x
            // and before y.
            return (this.priorities.get(sportCode) == null) ? 0 : this.priorities.get(sportCode);
        }
    }


    @Override
    public int compare(Object obj1, Object obj2) {
        final LineSportItem sportCode1 = (LineSportItem) obj1;
        final LineSportItem sportCode2 = (LineSportItem) obj2;
        if (sportCode1 != null && sportCode2 != null) {

            final List lineSportIds = LineRepository.findById("2").getLineSportIds();

            final SportNameToPriority mapping = new SportNameToPriority(lineSportIds);

            return Integer.compare(mapping.priorityOf(sportCode1.code), mapping.priorityOf(sportCode2.code));

        } else {

            return 0;
        }
    }
}

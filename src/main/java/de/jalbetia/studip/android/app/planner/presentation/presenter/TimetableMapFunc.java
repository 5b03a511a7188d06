/*
 * Wraps PlannerItemMapper.mapList as an RxJava map function for the timetable presenter, doing the
 * same mapping as PlannerListMapFunc.
 */
package de.jalbetia.studip.android.app.planner.presentation.presenter;

import java.util.List;

import de.jalbetia.studip.android.app.planner.domain.PlannerEntry;
import de.jalbetia.studip.android.app.planner.presentation.mapper.PlannerItemMapper;

import rx.functions.Func1;

/**
 * Maps the loaded planner entries to presentation items for the timetable.
 */
final class TimetableMapFunc implements Func1 {
    private final PlannerItemMapper mapper;

    private TimetableMapFunc(PlannerItemMapper mapper) {
        this.mapper = mapper;
    }

    public static Func1 create(PlannerItemMapper mapper) {
        return new TimetableMapFunc(mapper);
    }

    @Override
    public Object call(Object o) {
        // The cast is unchecked: input that is not a List throws ClassCastException, which reaches
        // the subscriber's onError.
        return mapper.mapList((List<PlannerEntry>) o);
    }
}

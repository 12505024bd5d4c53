/*
 * Generic contract for converting a list of one element type into a list of another.
 */
package com.renbelor.data.entity.mapper;

import java.util.List;

public interface IMapper<P, M> {
    List<P> transform(List<M> items);
}

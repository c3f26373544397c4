/*
 * Decides which components of a collection to keep. filtered() walks the input in order and keeps
 * each deliverable component that the subclass's filterFunction accepts. Factory methods build
 * text filters over the name, the whole description or its first parenthesised part, and also
 * type, negated, OR and AND filters. Composite filters call the inner filterFunction directly, so
 * the deliverable check runs once, in the outer filtered(). unfiltered() and its negation are
 * shared singletons that override filtered() and throw if filterFunction is ever evaluated.
 */
package com.elralor.elralor3.masterdata.model.components;

import com.elralor.elralor3.model.masterdata.Component;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Use this to filter component collections.
 * The predicate returns true if component can be added to filtered result.
 */
public abstract class Filter {
    /**
     * Judges one component; invoked from filtered() and from the composite filters.
     */
    protected abstract boolean filterFunction(Component component);

    /**
     * Filters collection, removing non deliverables and using predicate
     */
    public <T extends Component> Collection<T> filtered(Collection<T> unfiltered) {
        // Builds a new list, so the input collection is never changed; an empty input yields an
        // empty list.
        List<T> filteredComponents = new ArrayList<T>();
        for (T component : unfiltered) {
            // Short-circuit order means filterFunction runs only for deliverable components, and
            // non-deliverable ones are dropped whatever the predicate says.
            boolean shouldKeep = component.isDeliverable() && filterFunction(component);
            if (shouldKeep)
                filteredComponents.add(component);
        }
        return filteredComponents;
    }

    /**
     * returns the negation of this filter
     */
    public Filter negated() {
        // The result is the complement only among deliverable components, since filtered() still
        // drops non-deliverable ones. Negating a NegatedFilter unwraps it instead of nesting.
        return new NegatedFilter(this);
    }

    /**
     * creates an OR filter
     */
    public static Filter or(final Filter f1, final Filter f2) {
        // Must not be given unfiltered() or its negation, whose filterFunction throws
        // AssertionError; the same holds for and().
        return new OrFilter(f1, f2);
    }

    /**
     * creates an AND filter
     */
    public static Filter and(final Filter f1, final Filter f2) {
        return new AndFilter(f1, f2);
    }

    /**
     * When a filter is unfiltered(), the whole collection will be returned as-is
     */
    public static Filter unfiltered() {
        // Returns one shared instance whose filtered() hands back the input object itself, without
        // the deliverable check.
        return unFiltered;
    }

    public enum FilterMethod {
        EQUALS, CONTAINS, STARTS_WITH
    }

    /**
     * creates a filter using the description field
     */
    public static Filter desc(final FilterMethod method, final String searchText) {
        return new TextFilter(method, searchText) {
            @Override
            protected String getSource(Component component) {
                return component.getDescription();
            }
        };
    }

    /**
     * creates a filter using the name
     */
    public static Filter name(final FilterMethod method, final String searchText) {
        return new TextFilter(method, searchText) {
            @Override
            protected String getSource(Component component) {
                return component.getName();
            }
        };
    }

    /**
     * creates a filter using the contents inside the parenthesis
     */
    public static Filter parens(final FilterMethod method, final String searchText) {
        return new TextFilter(method, searchText) {
            @Override
            protected String getSource(Component component) {
                // Source is null when the description has no well-formed parentheses, so such
                // components never match the text test.
                return getParenthesisContent(component.getDescription());
            }

            private String getParenthesisContent(String description) {
                int startFilter = description.indexOf("(");
                int endFilter = description.indexOf(")");

                // Only the first '(' and the first ')' count. For 'Ventil (Zuluft) (DN 125)' this
                // yields 'Zuluft'; for 'a) b (c)' the ')' at index 1 comes before the '(' at index
                // 5, so null is returned.
                if (startFilter == -1 || endFilter == -1)
                    return null;

                if (startFilter > endFilter)
                    return null;

                return description.substring(startFilter + 1, endFilter);
            }
        };
    }

    /**
     * creates a filter using the class
     */
    public static Filter clazz(Class<?> clazz) {
        // isAssignableFrom also accepts subclasses of the given class, not just exact matches.
        return new ClassFilter(clazz);
    }

    private abstract static class TextFilter extends Filter {
        private final FilterMethod method;
        private final String searchText;

        private TextFilter(FilterMethod method, String searchText) {
            this.method = method;
            // Lowercasing the search text once here, and the source on every call, makes all three
            // methods case-insensitive.
            this.searchText = searchText.toLowerCase();
        }

        @Override
        protected boolean filterFunction(Component component) {
            String text = getSource(component);
            if (text != null)
                text = text.toLowerCase();

            String search = searchText;
            switch (method) {
                case CONTAINS:
                    // A null source fails all three tests; for EQUALS, search.equals(null) is
                    // false.
                    return text != null && text.contains(search);
                case STARTS_WITH:
                    return text != null && text.startsWith(search);
                case EQUALS:
                    return search.equals(text);
                default:
                    // Unreachable while every FilterMethod value has a case above.
                    throw new AssertionError();
            }
        }

        // is allowed to return null
        protected abstract String getSource(Component component);
    }

    private static final class ClassFilter extends Filter {
        private final Class<?> clazz;

        public ClassFilter(final Class<?> clazz) {
            this.clazz = clazz;
        }

        @Override
        protected boolean filterFunction(Component component) {
            return clazz.isAssignableFrom(component.getClass());
        }
    }

    private static final class NegatedFilter extends Filter {
        private final Filter filter;

        public NegatedFilter(Filter filter) {
            this.filter = filter;
        }

        @Override
        protected boolean filterFunction(Component component) {
            // Calls the wrapped predicate directly, so the deliverable check is not applied twice.
            return !filter.filterFunction(component);
        }

        @Override
        public Filter negated() {
            return filter;
        }
    }

    private static final class OrFilter extends Filter {
        private final Filter f1, f2;

        private OrFilter(final Filter f1, final Filter f2) {
            this.f1 = f1;
            this.f2 = f2;
        }

        @Override
        protected boolean filterFunction(Component component) {
            // f2 is evaluated only when f1 rejects the component.
            if (f1.filterFunction(component) || f2.filterFunction(component))
                return true;
            return false;
        }
    }

    private static final class AndFilter extends Filter {
        private final Filter f1, f2;

        private AndFilter(final Filter f1, final Filter f2) {
            this.f1 = f1;
            this.f2 = f2;
        }

        @Override
        protected boolean filterFunction(Component component) {
            // f2 is evaluated only when f1 accepts the component.
            if (f1.filterFunction(component) && f2.filterFunction(component))
                return true;
            return false;
        }
    }

    /**
     * Accepts everything by overriding filtered() itself rather than a predicate.
     */
    private static Filter unFiltered = new Filter() {
        @Override
        public <T extends Component> Collection<T> filtered(Collection<T> unfiltered) {
            return unfiltered;
        }

        @Override
        public Filter negated() {
            return allFiltered;
        }

        @Override
        protected boolean filterFunction(Component component) {
            // Reached only if this filter is wrapped in or(), and() or a NegatedFilter, which use
            // filterFunction instead of filtered().
            throw new AssertionError();
        }
    };

    /**
     * Reachable only through unfiltered().negated(). Its filtered() returns
     * Collections.emptyList(), which is immutable, so callers cannot add to the result.
     */
    private static Filter allFiltered = new Filter() {
        @Override
        public <T extends Component> Collection<T> filtered(Collection<T> unfiltered) {
            return Collections.emptyList();
        }

        @Override
        public Filter negated() {
            return unFiltered;
        }

        @Override
        protected boolean filterFunction(Component component) {
            throw new AssertionError();
        }
    };
}

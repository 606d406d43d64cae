/*
 * Adapts a java.util.regex.Matcher to the MatchResult interface by exposing its groups through
 * views instead of copies. Both views report a size of groupCount() + 1, so index 0 is the whole
 * match, and every lookup queries the matcher at call time. groups yields MatchGroup objects that
 * carry the text and its IntRange, or null for a group that took no part in the match.
 * getGroupValues yields plain strings, with an empty string in that case, and is built on the
 * first request and then cached in groupValues_.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MatcherMatchResult
implements MatchResult {
    public final Matcher matcher;
    public final CharSequence input;
    /**
     * Null until the first getGroupValues call; from then on every call returns this same list.
     */
    public List<String> groupValues_;
    public final MatchGroupCollection groups;


    public MatcherMatchResult(Matcher matcher, CharSequence input) {
        Intrinsics.checkNotNullParameter(matcher, "matcher");
        Intrinsics.checkNotNullParameter(input, "input");
        this.matcher = matcher;
        this.input = input;
        // Declared inside the constructor so that it can reach the enclosing matcher through
        // MatcherMatchResult.this.
        final class Groups extends AbstractCollection<MatchGroup>
        implements MatchGroupCollection {
            @Override
            public int getSize() {
                return MatcherMatchResult.access$getMatchResult(MatcherMatchResult.this).groupCount() + 1;
            }

            public boolean containsMatchGroup(MatchGroup matchGroup) {
                return super.contains(matchGroup);
            }

            @Override
            public final boolean contains(Object element) {
                // A null element passes this test and goes to containsMatchGroup; any other
                // non-MatchGroup object gives false without a scan.
                if (element == null ? true : element instanceof MatchGroup) {
                    return this.containsMatchGroup((MatchGroup)element);
                }
                return false;
            }

            public MatchGroup get(int index) {
                MatchGroup matchGroup;
                IntRange range = RegexKt.range(MatcherMatchResult.access$getMatchResult(MatcherMatchResult.this), index);
                // A negative range start marks a group that matched nothing here, and such a group
                // becomes null instead of a MatchGroup.
                if (range.getStart().intValue() >= 0) {
                    String result = MatcherMatchResult.access$getMatchResult(MatcherMatchResult.this).group(index);
                    Intrinsics.checkNotNullExpressionValue(result, "matchResult.group(index)");
                    matchGroup = new MatchGroup(result, range);
                } else {
                    matchGroup = null;
                }
                return matchGroup;
            }

            @Override
            public Iterator<MatchGroup> iterator() {
                final class IndexToMatchGroup
                extends Lambda
                implements Function1 {
                    public IndexToMatchGroup() {
                        super(1);
                    }

                    public final MatchGroup getMatchGroup(int index) {
                        return Groups.this.get(index);
                    }

                    @Override
                    public Object invoke(Object object) {
                        return this.getMatchGroup(((Number)object).intValue());
                    }
                }
                // Lazily maps each index from 0 to size - 1 through get, so a pattern with two
                // groups yields three elements, and any of them may be null.
                return SequencesKt___SequencesKt.map(CollectionsKt___CollectionsKt.asSequence(CollectionsKt__CollectionsKt.getIndices(this)), new IndexToMatchGroup()).iterator();
            }

            @Override
            public boolean isEmpty() {
                // The size is at least 1, because group 0 is always counted.
                return false;
            }
        }
        this.groups = new Groups();
    }

    @Override
    public List<String> getGroupValues() {
        if (this.groupValues_ == null) {
            this.groupValues_ = new AbstractList<String>() {
                @Override
                public int getSize() {
                    return MatcherMatchResult.access$getMatchResult(MatcherMatchResult.this).groupCount() + 1;
                }

                public boolean containsString(String string) {
                    return super.contains(string);
                }

                @Override
                public final boolean contains(Object element) {
                    if (element instanceof String) {
                        return this.containsString((String)element);
                    }
                    return false;
                }

                @Override
                public String get(int index) {
                    String string = MatcherMatchResult.access$getMatchResult(MatcherMatchResult.this).group(index);
                    // A group that matched nothing reads as "", so the values never contain null;
                    // for example, (a)|(b) matched against b gives ["b", "", "b"].
                    return string == null ? "" : string;
                }

                public int indexOfString(String string) {
                    return super.indexOf(string);
                }

                public int lastIndexOfString(String string) {
                    return super.lastIndexOf(string);
                }

                @Override
                public final int indexOf(Object object) {
                    // Since the list holds only Strings, any other argument returns -1 at once
                    // without a scan.
                    if (object instanceof String) {
                        return this.indexOfString((String)object);
                    }
                    return -1;
                }

                @Override
                public final int lastIndexOf(Object object) {
                    if (object instanceof String) {
                        return this.lastIndexOfString((String)object);
                    }
                    return -1;
                }
            };
        }
        List<String> list = this.groupValues_;
        Intrinsics.checkNotNull(list);
        return list;
    }

    @Override
    public MatchGroupCollection getGroups() {
        return this.groups;
    }

    /**
     * The Matcher itself serves as the MatchResult, so group data reflects the matcher's current
     * state and is not a snapshot.
     */
    public final java.util.regex.MatchResult getMatchResult() {
        return this.matcher;
    }

    /**
     * Static route through which the inner group collection and value list reach getMatchResult.
     */
    public static final java.util.regex.MatchResult access$getMatchResult(MatcherMatchResult $this) {
        return $this.getMatchResult();
    }
}

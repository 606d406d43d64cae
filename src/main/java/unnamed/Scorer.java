/*
 * Computes a numeric score for a line item under a given scoring rule.
 */
package unnamed;

public interface Scorer {

	float score(LineItem lineItem, ScoringRule rule);
}

/*
 * Inherits every entry of InsightOptionsBundle unchanged, so an English locale gets the base
 * texts.
 */
package oracle.ide.insight.options;

public class InsightOptionsBundle_en extends InsightOptionsBundle
{
    public InsightOptionsBundle_en()
    {
    }
}

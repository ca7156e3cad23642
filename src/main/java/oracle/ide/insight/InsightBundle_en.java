package oracle.ide.insight;

// LOCALIZE THIS
public class InsightBundle_en extends InsightBundle {
// LOCALIZE THIS IN InsightBundle.java
}

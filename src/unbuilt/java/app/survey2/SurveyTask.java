/*
 * Pairs a TaskHandler with a Survey and, when run, hands the pair to the BackgroundExecutor.
 */
package app.survey2;

import com.instabug.survey.models.Survey;

import concurrent.BackgroundExecutor;

import config.ConfigSource;

public final class SurveyTask implements Runnable
{
    public final TaskHandler owner;
    public final Survey survey;

    public SurveyTask(TaskHandler owner, Survey survey)
    {
        this.owner = owner;
        this.survey = survey;
    }

    @Override
    public final synchronized void run()
    {
        // The task passes itself, not its two fields, so the ConfigSource built with code 10
        // reaches owner and survey through one reference.
        BackgroundExecutor.execute(new ConfigSource(this, 10));
    }
}
